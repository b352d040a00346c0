// Stand-in for the V8 Java adapter of the script forms: makes Java objects and classes visible to scripts
// under a global name (Rhino's LiveConnect wrapping).
package com.jaltatec.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJavaClass;
import org.mozilla.javascript.ScriptableObject;

public class V8JavaAdapter {

    public static void injectObject(String name, Object object, V8 v8) {
        Context.enter();
        try {
            ScriptableObject.putProperty(v8.getScope(), name, Context.javaToJS(object, v8.getScope()));
        } finally {
            Context.exit();
        }
    }

    /** the class's constructor and static members become reachable as name */
    public static void injectClass(String name, Class<?> clazz, V8 v8) {
        Context.enter();
        try {
            ScriptableObject.putProperty(v8.getScope(), name, new NativeJavaClass(v8.getScope(), clazz));
        } finally {
            Context.exit();
        }
    }
}
