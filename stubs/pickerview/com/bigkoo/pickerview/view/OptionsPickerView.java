// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): one wheel over the items given
// to setPicker, shown in a dialog; submit hands the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final NumberPicker wheel;
    private final LinearLayout rootView;
    private final Dialog mDialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        rootView = new LinearLayout(builder.context);
        rootView.setOrientation(LinearLayout.VERTICAL);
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
        rootView.addView(bar);
        wheel = new NumberPicker(builder.context);
        wheel.setWrapSelectorWheel(false);
        rootView.addView(wheel);
        mDialog = new Dialog(builder.context);
        mDialog.setContentView(rootView);
    }

    public void setPicker(List<T> items) {
        String[] names = new String[items.size()];
        // Items are shown by String.valueOf only, while the library shows getPickerViewText() for
        // items implementing its IPickerViewData.
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) wheel.setDisplayedValues(names);
    }

    public NumberPicker getWheel() {
        return wheel;
    }

    public void returnData() {
        if (options.listener != null) {
            // The second and third indices are always 0 in this stub. The library fills them from
            // its linked second and third wheels when setPicker is given nested lists.
            options.listener.onOptionsSelect(wheel.getValue(), 0, 0, rootView);
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void show() {
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
