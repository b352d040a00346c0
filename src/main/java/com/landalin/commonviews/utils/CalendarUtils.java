/*
 * Static date helpers for month-based lists: day counts per month, the current year and month,
 * runs of consecutive months formatted as "yyyy年MM月" in the China locale, and null-tolerant
 * Calendar and Date comparisons. Months taken or returned as ints are 1-based, while
 * Calendar.MONTH is 0-based, so each method shifts by one at that boundary. Every call builds its
 * own Calendar and formatter, so calls share no state.
 */
package com.landalin.commonviews.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarUtils {

    public static void main(String[] args) {
        int year = 2019;
        int month = 8;
        int now_days = getMonthDaysCount(year, month);
    }

    /**
     * 获取指定年，月的天数
     *
     * @param year  指定年
     * @param month 指定月
     * @return 天数
     */
    public static int getMonthDaysCount(int year, int month) {
        Calendar mothDaysCal = Calendar.getInstance();
        mothDaysCal.set(Calendar.YEAR, year);
        mothDaysCal.set(Calendar.MONTH, month - 1);
        mothDaysCal.set(Calendar.DAY_OF_MONTH, 1);
        // roll changes only the day field and wraps within the month, so stepping back one from
        // day 1 lands on that month's last day without moving the month; e.g. month 2 of a leap
        // year gives 29.
        mothDaysCal.roll(Calendar.DAY_OF_MONTH, -1);

        int last_day = mothDaysCal.get(Calendar.DAY_OF_MONTH);

        return last_day;
    }

    public static int getCurrentMonth() {
        // Adding 1 turns the 0-based Calendar.MONTH into a value from 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static List<String> getBeforeMonths(boolean containsCurrentMonth, int startYear, int count) {
        List<String> months = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Only the year is replaced; the month and day stay today's, so the run ends at today's
        // month within startYear.
        calendar.set(Calendar.YEAR, startYear);
        if (!containsCurrentMonth) {
            calendar.add(Calendar.MONTH, -1);
        }
        for (int i = 1; i <= count; i++) {
            months.add(simpleDateFormat.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        }
        // flip
        for (int i = months.size() - 1; i >= 0; i--) {
            months.add(months.remove(i));
        }
        return months;
    }

    public static List<String> getAfterMonths(int startYear, int startMonth, int count) {
        return getAfterMonths(true, startYear, startMonth, count);
    }

    /**
     * Returns count consecutive months, ascending, starting at startMonth (1-based), or at the
     * month before it when containsStartMonth is false. The day of month is set to the first.
     */
    public static List<String> getAfterMonths(boolean containsStartMonth, int startYear, int startMonth, int count) {
        List<String> months = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the month so the lenient Calendar cannot overflow into the
        // next month when today is the 31st and the target month is shorter.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, startYear);
        // With containsStartMonth false and startMonth 1 the value is -1, which the lenient
        // Calendar normalises to December of the year before; e.g. startMonth 3 and count 2 give
        // February and March.
        calendar.set(Calendar.MONTH, containsStartMonth ? startMonth - 1 : startMonth - 2);
        for (int i = 1; i <= count; i++) {
            months.add(simpleDateFormat.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, 1);
        }
        return months;
    }

    public static boolean isBefore(Calendar leftValue, Calendar rightValue) {
        // Each comparison helper returns false when either argument is null, so a false result
        // does not imply the opposite order.
        return leftValue != null && rightValue != null && leftValue.compareTo(rightValue) > 0;
    }

    public static boolean isAfter(Calendar leftValue, Calendar rightValue) {
        return leftValue != null && rightValue != null && leftValue.compareTo(rightValue) < 0;
    }

    public static boolean isBefore(Date leftValue, Date rightValue) {
        return leftValue != null && rightValue != null && leftValue.compareTo(rightValue) > 0;
    }

    public static boolean isAfter(Date leftValue, Date rightValue) {
        return leftValue != null && rightValue != null && leftValue.compareTo(rightValue) < 0;
    }

    public static boolean isEquals(Calendar leftValue, Calendar rightValue) {
        return leftValue != null && rightValue != null && leftValue.compareTo(rightValue) == 0;
    }

    public static boolean isEquals(Date leftValue, Date rightValue) {
        return leftValue != null && rightValue != null && leftValue.compareTo(rightValue) == 0;
    }
}
