/*
 * Splits a string on a literal separator and keeps empty pieces.
 */
package com.jaltatec.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串函数
 */
public class StringFunction {

    /** 按分隔串切分（非正则），保留空段 */
    public static String[] split(String str, String separator) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int at;
        // split("a,,b,", ",") gives "a", "", "b", "". The separator must be non-empty, because an
        // empty one never moves start forward.
        while ((at = str.indexOf(separator, start)) >= 0) {
            parts.add(str.substring(start, at));
            start = at + separator.length();
        }
        parts.add(str.substring(start));
        return parts.toArray(new String[0]);
    }
}
