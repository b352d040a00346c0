/*
 * Builds form application containers from form definitions through XML2Forms and runs JavaScript
 * in V8 runtimes. The generateForm overloads funnel into the four-argument version, the shorter
 * ones passing null for context, runtime and completion listener. executeScript runs a one-off
 * script in a freshly created runtime. executeCompScripts looks up a component's event script,
 * injects the arguments as globals and runs it in the runtime held by the component's context map,
 * or in a new one if the map has none.
 */
package com.jaltatec.utils;

import com.jaltatec.form.application.ApplicationContainer;
import com.jaltatec.form.application.util.V8Util;
import com.jaltatec.form.builder.IScriptObject;
import com.jaltatec.form.builder.XML2Forms;
import com.jaltatec.v8.ConcurrentV8;
import com.jaltatec.v8.ConcurrentV8Runnable;
import com.jaltatec.v8.V8;
import com.jaltatec.v8.V8JavaAdapter;
import com.jaltatec.xml.StubObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FormAppUtil {
    public static ApplicationContainer generateForm(com.jaltatec.form.application.util.Form form) {
        List<com.jaltatec.form.application.util.Form> formList = new ArrayList<>();
        formList.add(form);
        // Wraps the single form in a one-element list.
        return generateForm(formList);
    }

    public static ApplicationContainer generateForm(List<com.jaltatec.form.application.util.Form> formList) {
        XML2Forms xml2Forms = new XML2Forms();
        return generateForm(formList, null, null, null);
    }

    public static ApplicationContainer generateForm(List<com.jaltatec.form.application.util.Form> formList,
                                                    StubObject context,
                                                    ConcurrentV8 V8,
                                                    XML2Forms.FormCreationCompleteListener listener) {
        XML2Forms xml2Forms = new XML2Forms();
        // With the null arguments from the shorter overloads, XML2Forms gets no context, runtime
        // or listener.
        return xml2Forms.generateForm(formList, context, V8, listener);
    }

    public static void executeScript(String script) {
        // Each call gets its own runtime, released in finally whether or not the script succeeds,
        // so nothing persists between calls.
        ConcurrentV8 v8 =
                V8Util.createV8();
        try {
            v8.runQuietly(new ConcurrentV8Runnable() {
                @Override
                public void run(V8 runtime) throws Exception {
                    runtime.executeScript(script);
                }
            });
        } finally {
            v8.release();
        }
    }


    /**
     * 执行组件中的js
     *
     * @param iScriptObject 组件脚本对象
     * @param contextMap    构件运行环境
     * @param eventName     事件名称
     * @param args            脚本参数
     */
    public static void executeCompScripts(IScriptObject iScriptObject, Map contextMap, String eventName, final Map args) {
        if (iScriptObject == null) {
            return;
        }
        // The event script is keyed by the event name plus "_js", e.g. event "click" looks up
        // "click_js"; a null or blank script ends the call without touching V8.
        final String scriptString = iScriptObject.getEventScript(eventName + "_js");
        if (scriptString == null || scriptString.trim().equals("")) {
            return;
        }
        // contextMap must not be null; its "v8" entry, when present, lets the scripts of one
        // component share a runtime.
        ConcurrentV8 v8 = (ConcurrentV8) contextMap.get("v8");
        if (v8 == null) {
            v8 = V8Util.createV8();
        }
        v8.runQuietly(new ConcurrentV8Runnable() {
            @Override
            public void run(V8 runtime) throws Exception {
                if (args != null) {
                    // Each args key must be a String; its value is injected under that name before
                    // the script runs, so the script can use it as a global.
                    Set keySet = args.keySet();
                    Iterator iterator = keySet.iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        V8JavaAdapter.injectObject(key, args.get(key), runtime);
                    }
                }
                runtime.executeScript(scriptString);
            }
        });
    }
}
