/*
 * Keeps one Activity in a static field shared by every caller; it reads null until set.
 */
package com.landalin.tinker.service;

import android.app.Activity;

public class StaticContext {
    private static Activity topActivity;

    public static Activity getTopActivity() {
        return topActivity;
    }

    public static void setTopActivity(Activity topActivity) {
        StaticContext.topActivity = topActivity;
    }
}
