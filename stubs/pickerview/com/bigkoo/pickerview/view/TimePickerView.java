// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): number wheels for the date/time
// fields the type switches on, kept within the range, shown in a dialog; submit hands the date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final Dialog mDialog;

    public TimePickerView(TimePickerBuilder builder) {
        options = builder;
        rootView = new FrameLayout(builder.context);
        contentContainer = new LinearLayout(builder.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(builder.context);
        Button cancel = new Button(builder.context);
        cancel.setText(builder.cancelText);
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(builder.context);
        submit.setText(builder.submitText);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(submit);
        contentContainer.addView(bar);
        LinearLayout row = new LinearLayout(builder.context);
        Calendar start = builder.startDate;
        Calendar end = builder.endDate;
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setWrapSelectorWheel(builder.cyclic);
            wheels[i] = wheel;
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheels[0].setMinValue(start != null ? start.get(Calendar.YEAR) : 1900);
        wheels[0].setMaxValue(end != null ? end.get(Calendar.YEAR) : 2100);
        // The month, day and time wheels always span their whole range, so in the first or last
        // year of the range a date outside it can be picked. Android-PickerView narrows those
        // wheels to the start and end dates.
        wheels[1].setMinValue(1);
        wheels[1].setMaxValue(12);
        wheels[3].setMaxValue(23);
        wheels[4].setMaxValue(59);
        wheels[5].setMaxValue(59);
        wheels[2].setMinValue(1);
        NumberPicker.OnValueChangeListener monthDays = (picker, oldVal, newVal) -> fitDays();
        wheels[0].setOnValueChangedListener(monthDays);
        wheels[1].setOnValueChangedListener(monthDays);
        contentContainer.addView(row);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
        if (builder.dialog) {
            mDialog = new Dialog(builder.context);
            mDialog.setCancelable(builder.outSideCancelable);
            mDialog.setContentView(rootView);
        } else {
            mDialog = null;
        }
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setDate(Calendar date) {
        Calendar d = date;
        if (options.startDate != null && d.before(options.startDate)) d = options.startDate;
        if (options.endDate != null && d.after(options.endDate)) d = options.endDate;
        wheels[0].setValue(d.get(Calendar.YEAR));
        wheels[1].setValue(d.get(Calendar.MONTH) + 1);
        fitDays();
        for (int i = 2; i < 6; i++) {
            wheels[i].setValue(d.get(FIELDS[i]));
        }
    }

    /** The date the wheels show now. */
    public Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        return c.getTime();
    }

    public NumberPicker getWheel(int index) {
        return wheels[index];
    }

    /**
     * Hands the listener rootView, where Android-PickerView passes the view given to show(View),
     * which this stub lacks.
     */
    public void returnData() {
        if (options.listener != null) {
            options.listener.onTimeSelect(getSelectedDate(), rootView);
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /**
     * Without builder.dialog this shows nothing, whereas Android-PickerView then attaches the
     * picker to the activity's decor view.
     */
    public void show() {
        if (mDialog != null) mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
