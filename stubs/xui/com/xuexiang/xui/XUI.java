// Stands in for XUI (com.xuexiang.xui): holds the application the UI kit was started with; a theme on an activity is the activity's own.
package com.xuexiang.xui;

import android.app.Activity;
import android.app.Application;

public final class XUI {
    private static Application sContext;
    private static boolean sDebug;

    private XUI() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static Application getContext() {
        return sContext;
    }

    public static void initTheme(Activity activity) {
        if (sContext == null && activity != null) {
            sContext = activity.getApplication();
        }
    }
}
