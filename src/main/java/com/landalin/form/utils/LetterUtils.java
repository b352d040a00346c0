/*
 * Converts ints to letter sequences and checks object types.
 */
package com.landalin.form.utils;

public class LetterUtils {
    public static String ToNumberSystem26(int n) {
        String s = "";
        while (n > 0) {
            int m = n % 26;
            // A zero remainder stands for Z, which makes the count bijective base 26: 28 gives AB,
            // 26 gives Z, and n of 0 or less gives an empty string.
            if (m == 0) m = 26;
            s = (char) (m + 64) + s;
            n = (n - m) / 26;
        }
        return s;
    }

    public static boolean isBasicType(Object obj) {
        return obj!=null&&obj instanceof Number;
    }

    public static boolean isNumber(Object obj) {
        if (obj instanceof Float || obj instanceof Double)
            return false;

        return true;
    }
}
