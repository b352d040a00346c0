/*
 * Treats null, "" and the literal text "null" as empty, but whitespace is not empty.
 */
package com.jaltatec.utils;

/**
 * 字符串工具
 */
public class StringUtil {

    /** null、空串或字符串 "null" */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }
}
