/*
 * Static logging entry points in tag, format-argument and long-message forms; every method body is
 * empty, so each call returns at once without writing anything, whatever the debug flag or tag.
 */
package com.landalin.basecode.utils;

public class LogUtils {

    /** Kotlin-object style access for the callers that write LogUtils.INSTANCE. */
    public static final LogUtils INSTANCE = new LogUtils();

    private static final boolean IS_DEBUG = false;
    private static final String DEFULT_TAG = "FMISApp";

    public static void e(String message, Object... contents) {
    }

    public static void e(String tag, String message, Object... contents) {
    }

    public static void e(String message) {
    }

    public static void d(String message, Object... contents) {
    }

    public static void d(String tag, String message, Object... contents) {
    }

    public static void longD(String string){
    }
}
