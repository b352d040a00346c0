/*
 * Builds an ApplicationContainer from forms through XML2Forms, and runs JavaScript in V8 runtimes.
 * The single-form and list overloads funnel into the four-argument overload. Script runs take a
 * runtime from V8Util.createV8, so registered classes are already injected. A runtime created in a
 * method is released in a finally block, even when the script throws.
 */
package com.jaltatec.form.application.util;

import com.jaltatec.form.application.ApplicationContainer;
import com.jaltatec.form.builder.IScriptObject;
import com.jaltatec.form.builder.XML2Forms;
import com.jaltatec.v8.ConcurrentV8;
import com.jaltatec.v8.ConcurrentV8Runnable;
import com.jaltatec.v8.V8;
import com.jaltatec.v8.V8JavaAdapter;
import com.jaltatec.xml.StubObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FormAppUtil {

	public static ApplicationContainer generateForm(Form form) {
		List<Form> forms = new ArrayList<Form>();
		forms.add(form);
		return generateForm(forms);
	}

	public static ApplicationContainer generateForm(List<Form> forms) {
		XML2Forms x2f = new XML2Forms();
		// Passes null for the global context, the V8 runtime and the completion listener.
		return generateForm(forms, null, null,null);
	}

	public static ApplicationContainer generateForm(List<Form> forms, StubObject globalContext,
													ConcurrentV8 v8,XML2Forms.FormCreationCompleteListener formCreationCompleteListener) {
		XML2Forms x2f = new XML2Forms();
		return x2f.generateForm(forms, globalContext, v8,formCreationCompleteListener);
	}

	/**
	 * Uses a fresh runtime on every call, so no script state carries over between calls.
	 */
	public static void executeScript(final String script) {
		ConcurrentV8 runtime = V8Util.createV8();
		try {
			runtime.runQuietly(new ConcurrentV8Runnable() {
				@Override
				public void run(V8 v8) throws Exception {
					v8.executeScript(script);

				}
			});
		} finally {
			runtime.release();
		}
	}

	public static void executeCompScripts(IScriptObject comp, Map context,
										  final String eventName,final Map params) {
		if (comp == null)
			return;
		// The script key is the event name plus "_js", e.g. onClick becomes onClick_js. A null or
		// blank script ends the call before any V8 work.
		final String eventScript = comp.getEventScript(eventName + "_js");
		if (eventScript == null || eventScript.trim().equals(""))
			return;
		// 优先使用上下文中已有的 V8 实例
		ConcurrentV8 v8 = (ConcurrentV8) context.get("v8");
		// Marks whether this call owns the runtime. Only a runtime created here is released; one
		// taken from the context under "v8" stays alive for its owner. context itself must not be
		// null, since get is called on it.
		boolean created = false;
		if (v8 == null){
			v8 = V8Util.createV8();
			created = true;
		}
		try {
		v8.runQuietly(new ConcurrentV8Runnable() {
			@Override
			public void run(V8 v8) throws Exception {
				if (params != null) {
					// Injects each param into the runtime under its key before the script runs, so
					// the script can refer to it by that name.
					for (String name : (Set<String>) params.keySet()) {
						V8JavaAdapter.injectObject(name, params.get(name), v8);
					}
				}
				v8.executeScript(eventScript);
			}
		});
		} finally {
			if (created) {
				v8.release();
			}
		}
	}

}
