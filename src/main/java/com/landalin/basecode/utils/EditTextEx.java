/*
 * Static helpers that focus an EditText, select all its text or move the cursor to the end, plus
 * two input aids for numeric or money fields. InputTextChangedListener is a TextWatcher that
 * passes each change to an OnTextChangeListener callback, reporting empty text as "0", and then
 * trims unwanted leading zeros. EffectiveMoneyInputFilter rejects input after the decimal point
 * once two decimal digits exist. The callback must be set with setOnTextChangeListener before
 * changes are reported.
 */
package com.landalin.basecode.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextEx {


    /**
     * 让输入框获取焦点
     */
    public static void setEditSelect(EditText text) {
        text.setFocusable(true);
        text.requestFocus();
        text.setFocusableInTouchMode(true);
    }

    public static void setEditSelectAll(EditText view) {
        Editable text = view.getText();                //获得文本框中的内容
        if (!TextUtils.isEmpty(text)) {
            // The whole range from 0 to length is selected; empty text is skipped so no empty
            // selection is set.
            view.setSelection(0, text.length());
        }
    }

    public static void setCursorToLast(EditText view) {
        Editable text = view.getText();                 //获得文本框中的内容
        if (!TextUtils.isEmpty(text)) {
            view.setSelection(text.length());       //将光标移动到最后
        }
    }


    /*监听输入动作*/
    public static class InputTextChangedListener implements TextWatcher {

        /**
         * Decides in afterTextChanged whether a single "0" may stay; the no-argument constructor
         * sets it to false.
         */
        private boolean isCanInputZero;
        private OnTextChangeListener mTextChangeListener;

        public InputTextChangedListener() {
            isCanInputZero = false;
        }

        public InputTextChangedListener(boolean isCanInputZero) {
            this.isCanInputZero = isCanInputZero;
        }


        public void setOnTextChangeListener(OnTextChangeListener textChangeListener) {
            mTextChangeListener = textChangeListener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //将输入值回调, 内容为空时回调 "0"
            if (mTextChangeListener != null) {
                // Null or empty text is reported as "0", so the callback never receives an empty
                // value.
                if (TextUtils.isEmpty(s) || s.length() <= 0) {
                    s = "0";
                }
                mTextChangeListener.onTextChange(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            // 处理开头多余的 0：允许输入 0 时去掉前导 0，否则不允许单独输入 0
            int length = s.toString().length();
            // Only two-character text is checked, so each typed character is handled right after
            // it arrives. For example, "00" becomes "0", "05" becomes "5", and "0." is kept. The
            // delete calls run the watcher again, but the text then has length 1 and nothing more
            // changes.
            if (isCanInputZero) {
                if (length == 2 && String.valueOf(content.charAt(0)).equals("0")) {
                    if (String.valueOf(content.charAt(1)).equals("0")) {
                        s.delete(1, 2);
                    } else if (!String.valueOf(content.charAt(1)).equals(".")) {
                        s.delete(0, 1);
                    }
                }
            } else {
                // When zero is not allowed, a lone "0" is cleared, so a value cannot start with 0;
                // "10" is still allowed.
                if (length == 1 && content.equals("0")) s.clear();
            }
        }
    }

    /**
     * 对 EditText 输入的字符串进行两个小数点的处理
     */
    public static class EffectiveMoneyInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //以小数点开头时前面补 0
            if (source.equals(".") && dest.toString().length() == 0) return "0.";
            if (dest.toString().contains(".")) {//保留小数点后两位
                int index = dest.toString().indexOf(".");
                // The substring includes the dot, so len 3 means two decimals already exist. For
                // example, "12.34" gives index 2 and ".34".
                int len = dest.toString().substring(index).length();
                if (len == 3) {
                    // Input is rejected only at positions after the dot, so digits can still be
                    // inserted before it.
                    if (dend > index) {
                        return "";
                    }
                }
            }
            // Null keeps the source text as typed.
            return null;
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(CharSequence s);
    }

}
