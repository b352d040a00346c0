// Stands in for the WheelPicker library's year wheel: the years of its frame, latest first.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import com.aigestudio.wheelpicker.WheelPicker;
import java.util.ArrayList;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setYearFrame(1900, 2100);
    }

    public void setYearFrame(int start, int end) {
        List<Integer> years = new ArrayList<>();
        // This stub lists years from end down to start, while the library's year wheel lists them
        // in ascending order.
        for (int year = end; year >= start; year--) years.add(year);
        setData(years);
    }
}
