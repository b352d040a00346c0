/*
 * Full-screen popup with a single text field and cancel and confirm buttons. Builder-style setters
 * configure the hint, input type, line count and initial text. show(View) centres the popup over
 * that view, then after a 300 ms delay focuses the field, applies the stored input type and line
 * count, and opens the keyboard. Confirming with empty text shows the hint as a toast. Otherwise,
 * the text and the view passed to show go to the listener and the popup closes.
 */
package com.landalin.travelmanage.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.travelmanage.R;

public class InputTextPop extends PopupWindow {

    private Context mContext;
    private OnResultListener mListener;
    private EditText mEditText;
    private View mView;
    private String mPrompt;
    private int mMinLines = 1;
    private int mInputType = InputType.TYPE_CLASS_TEXT;

    public InputTextPop(Context context) {
        super(context);

        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_input_text, null);
        setContentView(view);
        mEditText = view.findViewById(R.id.editName);
        TextView btnCancel = view.findViewById(R.id.txtCancel);
        btnCancel.setOnClickListener(v -> { dismiss(); });
        TextView btnConfirm = view.findViewById(R.id.txtConfirm);
        btnConfirm.setOnClickListener(v -> {
            final String s = mEditText.getText().toString();
            if (TextUtils.isEmpty(s)) {
                Toast.makeText(context, mPrompt, Toast.LENGTH_SHORT).show();
            } else {
                // With no listener registered, confirm does nothing further and the popup stays
                // open.
                if (null != mListener) {
                    mListener.onInputText(s, mView);
                    dismiss();
                }
            }
        });
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setClippingEnabled(false);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setTouchable(true);
    }

    public void addConfirmListener(OnResultListener listener) {
        this.mListener = listener;
    }

    /**
     * The value is only stored here; it takes effect when show runs its delayed setup.
     */
    public InputTextPop setInputType(int inputType) {
        mInputType = inputType;
        return this;
    }

    /**
     * An empty prompt is ignored, so the previous hint and toast message stay in place.
     */
    public InputTextPop setTextViewHint(String prompt) {
        if (!TextUtils.isEmpty(prompt)) {
            mEditText.setHint(prompt);
            mPrompt = prompt;
        }
        return this;
    }

    /**
     * The value becomes the field's minimum line count, applied now and again in show.
     */
    public InputTextPop setMaxLines(int line) {
        mMinLines = line;
        mEditText.setMinLines(mMinLines);
        return this;
    }

    public void show(View view) {
        // The view is kept so the listener learns which view opened the popup, letting one
        // listener serve several views.
        mView = view;
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        // The delay gives the popup time to appear before focus is requested and the keyboard is
        // opened.
        view.postDelayed(() -> {
            mEditText.setFocusable(true);

            mEditText.requestFocus();
            mEditText.setInputType(mInputType);
            mEditText.setMinLines(mMinLines);

            ToolsUtils.showKeyboard(mEditText, mContext);
        }, 300);
    }

    public InputTextPop setDefaultValue(String value) {
        mEditText.setText(value);
        // Places the cursor after the text. value must not be null, because length() is called on
        // it.
        mEditText.setSelection(value.length());
        return this;
    }

    public interface OnResultListener {
        void onInputText(String input, View view);
    }
}
