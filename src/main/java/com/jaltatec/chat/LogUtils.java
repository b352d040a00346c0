/*
 * Static logging helpers over android.util.Log. Every message passes through String.valueOf, so a
 * null message is written as the text "null" instead of throwing, and the single-argument
 * overloads log under the fixed TAG. getConfig only returns utilcode's LogUtils configuration, and
 * none of these methods reads it.
 */
package com.jaltatec.chat;

import android.util.Log;

/**
 * 日志工具：按标签写入 Android 日志；配置项交给 utilcode 的 LogUtils。
 */
public class LogUtils {
    private static final String TAG = "jaltatec";
    /** Log 单条长度上限，longD 按此切分 */
    private static final int MAX_LENGTH = 3000;

    public static com.blankj.utilcode.util.LogUtils.Config getConfig() {
        return com.blankj.utilcode.util.LogUtils.getConfig();
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    /** 长文本分段输出 */
    public static void longD(String msg) {
        String text = String.valueOf(msg);
        // The loop steps through the text in chunks of MAX_LENGTH. Example: a 7000-char message is
        // logged as three entries of 3000, 3000 and 1000 chars, while an empty message logs
        // nothing.
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            Log.d(TAG, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }
}
