/*
 * Reads and writes keys in the private SharedPreferences file "im_sp", fetching the file through
 * the given Context on every call.
 */
package com.jaltatec.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写（文件 "im_sp"）
 */
public class SPUtils {
    private static final String FILE_NAME = "im_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        sp(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static String get(Context context, String key, String defValue) {
        // Only string values can be read here; reading a key stored by the int put makes getString
        // throw ClassCastException.
        return sp(context).getString(key, defValue);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
