// Stands in for the WheelPicker library's month wheel: months 1 to 12.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import com.aigestudio.wheelpicker.WheelPicker;
import java.util.ArrayList;
import java.util.List;

public class WheelMonthPicker extends WheelPicker {
    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub starts on January, while the library's month wheel starts on the current
        // month.
        List<Integer> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) months.add(month);
        setData(months);
    }

    public int getSelectedMonth() {
        return getValue() + 1;
    }

    public void setSelectedMonth(int month) {
        setSelectedItemPosition(month - 1);
    }
}
