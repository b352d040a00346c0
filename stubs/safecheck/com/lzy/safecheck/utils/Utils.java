// Stand-in for the safe-check library's com.lzy.safecheck.utils.Utils: the app's BuildConfig.DEBUG and a log line.
package com.lzy.safecheck.utils;

import android.content.Context;
import android.util.Log;

public class Utils {
    /** the DEBUG field of the app's BuildConfig (package of the app), false when there is none */
    public static boolean isBuildConfigDebug(Context context) {
        try {
            Class<?> buildConfig = Class.forName(context.getPackageName() + ".BuildConfig");
            return buildConfig.getField("DEBUG").getBoolean(null);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    public static void log(String message) {
        Log.d("SafeCheck", message);
    }
}
