// Stand-in for the J2V8 engine class the script forms use: a JavaScript runtime (global scope) backed by
// Mozilla Rhino, run in interpreted mode as on Android.
package com.jaltatec.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class V8 {
    private final ScriptableObject scope;

    V8() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        return cx;
    }

    Scriptable getScope() {
        return scope;
    }

    /** runs the script in this runtime's global scope and returns its value as a Java object */
    public Object executeScript(String script) {
        Context cx = enter();
        try {
            Object result = cx.evaluateString(scope, script, "script", 1, null);
            return result instanceof org.mozilla.javascript.Wrapper
                    ? ((org.mozilla.javascript.Wrapper) result).unwrap()
                    : Context.jsToJava(result, Object.class);
        } finally {
            Context.exit();
        }
    }
}
