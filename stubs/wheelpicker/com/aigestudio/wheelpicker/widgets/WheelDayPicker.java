// Stands in for the WheelPicker library's day wheel: days 1 to 31, or the days of a given month.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import com.aigestudio.wheelpicker.WheelPicker;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub starts with 31 days, while the library's day wheel starts with the days of the
        // current month.
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= 31; day++) days.add(day);
        setData(days);
    }

    /** Lists the days of that month, keeping the selected day where it still fits. */
    public void setYearAndMonth(int year, int month) {
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= YearMonth.of(year, month).lengthOfMonth(); day++) days.add(day);
        setData(days);
    }

    public int getCurrentDay() {
        return getSelectedDay();
    }

    public int getSelectedDay() {
        return getValue() + 1;
    }

    public void setSelectedDay(int day) {
        setSelectedItemPosition(day - 1);
    }
}
