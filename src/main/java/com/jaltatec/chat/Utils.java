/*
 * Static front over utilcode: init hands the Application to utilcode's Utils, and getApp and
 * getActivityList read back the Application and activity list that the library keeps.
 */
package com.jaltatec.chat;

import android.app.Activity;
import android.app.Application;

import java.util.List;

/**
 * 应用上下文工具，交给 utilcode 的 Utils 保存 Application 与 Activity 栈。
 */
public class Utils {

    public static void init(Application application) {
        com.blankj.utilcode.util.Utils.init(application);
    }

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }

    public static List<Activity> getActivityList() {
        return com.blankj.utilcode.util.ActivityUtils.getActivityList();
    }

    /** 应用切到前台或后台 */
    public interface OnAppStatusChangedListener {
        void onForeground();

        void onBackground();
    }
}
