/*
 * Creates ConcurrentV8 runtimes preloaded with the JFMessageManager instance as MessageManager.
 * Each Registry entry of type "script" is injected as a class under its name field. The caller
 * owns the returned runtime and frees it through releaseV8 or release.
 */
package com.jaltatec.form.application.util;

import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.service.Registry;
import com.jaltatec.v8.ConcurrentV8;
import com.jaltatec.v8.ConcurrentV8Runnable;
import com.jaltatec.v8.V8;
import com.jaltatec.v8.V8JavaAdapter;
import com.jaltatec.xml.StubObject;

import java.util.List;

public class V8Util {
    private void getScriptRegistry() {
        new ConcurrentV8().runQuietly(new ConcurrentV8Runnable() {
            @Override
            public void run(V8 v8) throws Exception {
                V8JavaAdapter.injectObject("MessageManager", JFMessageManager.getInstance(), v8);

                List<StubObject> resultList = Registry.getRegEntryList("script");

                for (int i = 0; i < resultList.size(); i++) {
                    StubObject stubObject = resultList.get(i);
                    // The class name comes from the entry's clazz field, with "" as the default.
                    // Class.forName throws ClassNotFoundException for a name it cannot load, which
                    // ends this loop inside the runnable.
                    Class clazz = Class.forName(stubObject.getString("clazz", ""));
                    V8JavaAdapter.injectClass(stubObject.getString("name", ""), clazz, v8);
                }
            }
        });

    }

    public static ConcurrentV8 createV8() {
        final ConcurrentV8 runtime = new ConcurrentV8();
        runtime.runQuietly(new ConcurrentV8Runnable() {
            @Override
            public void run(V8 v8) throws Exception {
                V8JavaAdapter.injectObject("MessageManager", JFMessageManager.getInstance(), v8);

                // Entries are read on every call, so registry changes show up in runtimes created
                // later.
                List<StubObject> resultList = Registry.getRegEntryList("script");

                for (int i = 0; i < resultList.size(); i++) {
                    StubObject stubObject = resultList.get(i);
                    // Injection follows registry order, e.g. entries A then B are injected as A,
                    // then B.
                    Class clazz = Class.forName(stubObject.getString("clazz", ""));
                    V8JavaAdapter.injectClass(stubObject.getString("name", ""), clazz, v8);
                }
            }
        });
        // Setup runs before the return, so callers get a runtime with injection already done.
        return runtime;

    }

    /**
     * Frees the given runtime; it must not be used afterwards.
     */
    public static void releaseV8(ConcurrentV8 v8) {
        v8.release();
    }
}
