/*
 * Returns whole seconds between two millisecond times, truncated toward zero: 1999 ms gives 1 and
 * -1500 ms gives -1.
 */
package com.jaltatec.utils;

/**
 * 日期工具
 */
public class DateUtil {

    /** 两个毫秒时间相差的秒数 */
    public static long diffSecond(long time1, long time2) {
        return (time1 - time2) / 1000;
    }
}
