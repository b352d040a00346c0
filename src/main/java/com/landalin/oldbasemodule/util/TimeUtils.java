/*
 * Converts dates between pattern strings, millisecond values and the current time. Each call
 * creates a new SimpleDateFormat in the default locale, so no formatter is shared between threads.
 * The parsing methods fall back instead of throwing: formatData returns its input,
 * simpleDateToParse returns the current time, getBeforeDate returns an empty string and
 * isBeforeDate returns false. The toSimple methods reshape compact digit strings by position,
 * using substrings rather than parsing.
 */
package com.landalin.oldbasemodule.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 时间格式化，失败时返回原始时间字符串
     */
    public static String formatData(String inputPattern, String outputPattern, String inputTime) {
        try {
            // Unparseable text throws here, so a bad inputTime is returned as is.
            long simpleDateToParse = new SimpleDateFormat(inputPattern, Locale.getDefault()).parse(inputTime).getTime();
            // For example, inputPattern yyyyMMdd, outputPattern yyyy-MM-dd and inputTime 20180808
            // yield 2018-08-08.
            return dateToFormat(outputPattern,simpleDateToParse);
        } catch (Exception ignored){}
        return inputTime;
    }
    /**
     * 格式化时间为long值
     */
    public static long simpleDateToParse(String inputTime) {
        return simpleDateToParse(SIMPLE_DATE_TIME_PATTERN, inputTime);
    }

    /**
     * 按自定义格式解析时间，解析失败时返回当前时间
     */
    public static long simpleDateToParse(String inputPattern, String inputTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
        Date parse;
        try {
            // A null or unparseable inputTime lands in the catch. The result is then the current
            // time, so a caller cannot tell bad input apart from now.
            parse = simpleDateFormat.parse(inputTime);
        } catch (Exception ignored) {
            parse = new Date(System.currentTimeMillis());
            ignored.printStackTrace();
        }
        return parse.getTime();
    }

    /**
     * 格式化当前时间
     *
     *  @return 返回规定格式的时间字符串 yyyy-MM-dd HH:mm:ss
     */
    public static String simpleDateToFormat() {
        return dateToFormat(SIMPLE_DATE_TIME_PATTERN);
    }

    /**
     * 格式化时间long
     */
    public static String simpleDateToFormat(long time) {
        return dateToFormat(SIMPLE_DATE_TIME_PATTERN, time);
    }

    /**
     * 格式化当前时间
     */
    public static String dateToFormat(String pattern) {
        Date date = new Date(System.currentTimeMillis());
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 格式化时间long
     */
    public static String dateToFormat(String pattern, long time) {
        Date date = new Date(time);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 数据转化 20180808102550 -> 2018-08-08 10:25:50
     */
    public static String toSimpleDateTimeFormat(String dateTime, boolean useDefault) {
        // Only an exact length of 14 is reshaped. Digits are not checked, so any 14-character
        // string is cut at positions 4, 6, 8, 10 and 12.
        if (dateTime.length() == 14) {
            return dateTime.substring(0, 4) + "-" + dateTime.substring(4, 6) + "-" + dateTime.substring(6, 8)
                    + " " + dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12)
                    + ":" + dateTime.substring(12, dateTime.length());
        } else if (useDefault) {
            // With useDefault set, an input of the wrong length is replaced by the current time in
            // yyyy-MM-dd HH:mm:ss.
            return simpleDateToFormat();
        }
        return dateTime;
    }

    public static String toSimpleDateTimeFormat(String dateTime) {
        return toSimpleDateTimeFormat(dateTime, false);
    }

    public static String toSimpleDateFormat(String dateTime) {
        return toSimpleDateFormat(dateTime, false);
    }

    public static String toSimpleDateFormat(String dateTime, boolean useDefault) {
        // The labeled block lets a string shorter than 8 characters skip the reshape. Longer
        // strings keep only their first 8 characters, so 20180808102550 becomes 2018-08-08.
        tooShort:
        {
            if (dateTime.length() < 8) {
                break tooShort;
            }
            return dateTime.substring(0, 4) + "-" + dateTime.substring(4, 6) + "-" + dateTime.substring(6, 8);
        }
        if (useDefault) {
            return simpleDateToFormat();
        }
        return dateTime;
    }

    /**
     * 获取之前的时间
     */
    public static String getBeforeDate(String date, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATA_PATTERN, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            // Input and output both use yyyyMMdd. Subtracting from DAY_OF_MONTH rolls across
            // months and years, so 20180301 with day 1 gives 20180228, and a negative day moves
            // forward.
            calendar.setTime(sdf.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, -day);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 第二个时间是否在第一个时间的前面
     */
    public static boolean isBeforeDate(String firstTime, String secondTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATA_PATTERN, Locale.getDefault());
        try {
            Calendar firstCal = Calendar.getInstance();
            Calendar secondCal = Calendar.getInstance();
            firstCal.setTime(sdf.parse(firstTime));
            secondCal.setTime(sdf.parse(secondTime));
            // Returns true only when secondTime is strictly earlier. Equal dates give false, and
            // so does a parse failure.
            return secondCal.before(firstCal);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return false;
    }

    /**
     * 时间格式： yyyy-MM-dd HH:mm:ss
     */
    private static final String SIMPLE_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * 时间格式： HH:mm yyyy-MM-dd
     */
    public static final String TIME_DATA_PATTERN = "HH:mm yyyy-MM-dd";
    /**
     * 时间格式： yyyyMMdd
     */
    public static final String DATA_PATTERN = "yyyyMMdd";
    /**
     * 时间格式： yyyyMMddHHmmss
     */
    public static final String TIME_DATA_PATTRNT2 = "yyyyMMddHHmmss";
    /**
     * 时间格式： yyyy-MM-dd
     */
    public static final String TIME_DATA_PATTRNT3 = "yyyy-MM-dd";
    /**
     * 时间格式： yyyy年MM月dd日
     */
    public static final String TIME_DATA_PATTRNT4 = "yyyy年MM月dd日";
    /**
     * 时间格式： yyyy-MM-dd HH:mm:ss.SSS Z
     */
    public static final String TIME_DATA_PATTRNT5 = "yyyy-MM-dd HH:mm:ss.SSS Z";
    /**
     * 时间格式： yyyy年MM月
     */
    public static final String TIME_DATA_PATTRNT6 = "yyyy年MM月";
}
