package com.jaltatec.utils;

import android.app.Activity;

/**
 * Activity 栈工具，交给 utilcode 的 ActivityUtils
 */
public class ActivityUtils {

    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }
}
