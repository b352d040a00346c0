// Stands in for the WheelPicker library's base wheel (com.aigestudio.wheelpicker), which no registry serves: a
// platform NumberPicker over a list of items; turning it hands the chosen item and its position to the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import java.util.List;

public class WheelPicker extends NumberPicker {
    private List<?> mData;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
    }

    /** Shows the items, keeping the selected position where it still fits. */
    protected void setData(List<?> data) {
        mData = data;
        int position = Math.min(getValue(), data.size() - 1);
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
        setValue(Math.max(0, position));
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // NumberPicker calls this for each value the wheel passes while it turns, and never for
        // setValue calls, while the library's wheel reports the item only once scrolling stops.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(this, mData.get(newVal), newVal));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
