/*
 * Bridges app-level foreground and background callbacks onto utilcode's app status tracking.
 * registerAppStatusChangedListener wraps a no-argument listener in a utilcode listener that drops
 * the Activity, stores that wrapper under a caller-chosen key, and registers it with utilcode.
 * unregisterAppStatusChangedListener finds the wrapper by the same key and unregisters it. The
 * other methods check the running process list, negate utilcode's foreground flag, or restart
 * through utilcode.
 */
package com.jaltatec.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.jaltatec.chat.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用状态工具：前后台监听、是否存活、重启，前后台状态由 utilcode 的 AppUtils 跟踪。
 */
public class AppUtils {
    /**
     * Keeps each wrapper so that unregistering can hand utilcode the exact instance it registered;
     * keys are matched by equals and hashCode.
     */
    private static final Map<Object, com.blankj.utilcode.util.Utils.OnAppStatusChangedListener> LISTENERS = new HashMap<>();

    public static void registerAppStatusChangedListener(Object key, final Utils.OnAppStatusChangedListener listener) {
        com.blankj.utilcode.util.Utils.OnAppStatusChangedListener wrapper = new com.blankj.utilcode.util.Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                listener.onForeground();
            }

            @Override
            public void onBackground(Activity activity) {
                listener.onBackground();
            }
        };
        // Removing the old wrapper first means that registering twice under one key leaves only
        // the newest listener active.
        unregisterAppStatusChangedListener(key);
        LISTENERS.put(key, wrapper);
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(wrapper);
    }

    public static void unregisterAppStatusChangedListener(Object key) {
        com.blankj.utilcode.util.Utils.OnAppStatusChangedListener wrapper = LISTENERS.remove(key);
        if (wrapper != null) {
            com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(wrapper);
        }
    }

    /** 包名为 packageName 的进程是否在运行 */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null when no process is listed, and that case counts
        // as not alive.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // This is an exact match, so a process named with a suffix such as ":push" is not
            // counted.
            if (info.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** 应用是否在后台 */
    public static boolean isApplicationToBackground(Context context) {
        return !com.blankj.utilcode.util.AppUtils.isAppForeground();
    }

    public static void relaunchApp() {
        com.blankj.utilcode.util.AppUtils.relaunchApp();
    }
}
