/*
 * Turns raw bytes into a single line of standard Base64 text.
 */
package com.landalin.invoiceocrlib.utils;

import android.util.Base64;

/**
 * 图片内容转 Base64 文本 (不换行)
 */
public class Base64Encoder {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
