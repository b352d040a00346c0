/*
 * PackageManager helpers: a package counts as installed when its info can be found, and an app is
 * started through its launch intent.
 */
package com.daltalix.sdk.sso.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class Utils {
    private Utils() {
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // An empty or null name returns false without asking PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the package's launcher activity; false when it has none.
     */
    public static boolean startAppByPackageName(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // The new-task flag lets any context, not only an activity, start the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
