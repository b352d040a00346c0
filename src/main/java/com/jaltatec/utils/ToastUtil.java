/*
 * Offers two static toast helpers with empty bodies, an instance toast that shows text through the
 * application context from AppContext, and an instance log method that routes one-letter levels to
 * LogUtils.
 */
package com.jaltatec.utils;

import android.content.Context;
import android.widget.Toast;

import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.LogUtils;

public class ToastUtil {
    private static Toast toast;

    /**
     * 不执行任何操作
     */
    public static void showToast(Context context, int resId) {
    }

    /**
     * 不执行任何操作
     */
    public static void showToast(Context context, String str) {
    }

    /**
     * No Context parameter is needed because the toast is built with the AppContext instance.
     */
    public void showToast(String msg, int duration) {
        Toast.makeText(AppContext.getInstance(), msg, duration).show();
    }

    /**
     * js调用日志打印方法
     */
    public void log(String level, String msg) {
        // The literal goes first, so a null level reaches the info branch instead of throwing;
        // matching is case-sensitive, so "D" also logs as info.
        if ("d".equals(level)) {
            LogUtils.d("js-----", msg);
        } else if ("i".equals(level)) {
            LogUtils.i("js-----", msg);
        } else if ("w".equals(level)) {
            LogUtils.w("js-----", msg);
        } else if ("e".equals(level)) {
            LogUtils.e("js-----", msg);
        } else {
            LogUtils.i("js-----", msg);
        }

    }


}
