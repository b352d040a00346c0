// Stands in for Android-PickerView's LunarCalendar (com.bigkoo.pickerview.utils): solar/lunar date conversion,
// done with ICU's ChineseCalendar. Results are {year, month, day, isLeap(0/1)}.
package com.bigkoo.pickerview.utils;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.Calendar;

public class LunarCalendar {
    public static int[] solarToLunar(int year, int month, int monthDay) {
        // The stub uses ICU classes that need API 24, while the library computes both directions
        // from its own lunar tables.
        GregorianCalendar g = new GregorianCalendar(year, month - 1, monthDay);
        ChineseCalendar c = new ChineseCalendar(g.getTime());
        int lunarYear = c.get(Calendar.EXTENDED_YEAR) - 2637;
        return new int[]{lunarYear, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(ChineseCalendar.IS_LEAP_MONTH)};
    }

    public static int[] lunarToSolar(int year, int month, int monthDay, boolean isLeapMonth) {
        ChineseCalendar c = new ChineseCalendar();
        c.clear();
        c.set(Calendar.EXTENDED_YEAR, year + 2637);
        c.set(Calendar.MONTH, month - 1);
        c.set(ChineseCalendar.IS_LEAP_MONTH, isLeapMonth ? 1 : 0);
        c.set(Calendar.DAY_OF_MONTH, monthDay);
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(c.getTime());
        return new int[]{g.get(Calendar.YEAR), g.get(Calendar.MONTH) + 1, g.get(Calendar.DAY_OF_MONTH)};
    }
}
