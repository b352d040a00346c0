// Stand-in for DSBridge (wendu.dsbridge, not served): a WebView with a JS bridge. Java objects are registered
// under a namespace; the page calls _dsbridge.call("namespace.method", '{"data":..,"_dscbstub":"cb"}') and gets
// '{"code":0,"data":..}' back, or its callback "cb" is called later through CompletionHandler. callHandler calls
// window._handleMessageFromNative({method, data, callbackId}) on the page.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private final Map<String, Object> namespaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callId = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Registers the @JavascriptInterface methods of object under namespace ("" for none). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            namespaces.put(namespace == null ? "" : namespace, object);
        }
    }

    /** Calls the page's JS handler method with args. */
    public void callHandler(String method, Object[] args) {
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", ++callId);
            message.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (JSONException e) {
            return;
        }
        // The script runs at once, even before the page has loaded. DSBridge itself holds such
        // calls until the page's bridge script reports that it is ready.
        runJs("window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")");
    }

    private void runJs(final String script) {
        Runnable run = () -> evaluateJavascript(script, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    private static String result(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException ignored) {
        }
        return ret.toString();
    }

    /** The one object the page sees: it finds the namespace's method and calls it. */
    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            Object target = namespaces.get(namespace);
            // This stub registers no built-in namespace. So calls that DSBridge's page script
            // makes to its own "_dsb" methods, such as hasNativeMethod, get this not-found answer.
            // DSBridge itself registers those methods.
            if (target == null) {
                return result(-1, "namespace " + namespace + " not found");
            }
            Object data = null;
            String callback = null;
            try {
                JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
                data = args.opt("data");
                callback = args.optString("_dscbstub", null);
            } catch (JSONException e) {
                return result(-1, "bad arguments");
            }
            Method async = null;
            Method sync = null;
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                Class<?>[] types = m.getParameterTypes();
                if (types.length == 2 && types[1] == CompletionHandler.class) async = m;
                else if (types.length == 1) sync = m;
            }
            try {
                if (async != null) {
                    async.invoke(target, data == JSONObject.NULL ? null : data, new Completion(callback));
                    return result(0, null);
                }
                if (sync != null) {
                    return result(0, sync.invoke(target, data == JSONObject.NULL ? null : data));
                }
            } catch (Exception e) {
                Throwable cause = e.getCause() == null ? e : e.getCause();
                return result(-1, String.valueOf(cause));
            }
            return result(-1, "method " + methodName + " not found");
        }
    }

    /** Answers one async call by calling the page's callback function. */
    private class Completion implements CompletionHandler<Object> {
        private final String callback;

        Completion(String callback) {
            this.callback = callback;
        }

        private void send(Object value, boolean last) {
            if (callback == null) return;
            String js = "window." + callback + "&&window." + callback + "(" + result(0, value) + ")";
            if (last) js += ";delete window." + callback;
            runJs(js);
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }
    }
}
