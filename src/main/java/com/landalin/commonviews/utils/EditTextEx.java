/*
 * Helpers for numeric EditText input: a TextWatcher that forwards each text change to an optional
 * callback and strips redundant leading zeros, an InputFilter that limits input to two digits
 * after the decimal point, and static helpers that set focus, select all text or move the cursor
 * to the end. The watcher and the filter work independently and each is attached to a field on its
 * own. The OnTextChangeListener interface is the only path from the watcher back to the caller.
 */
package com.landalin.commonviews.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextEx
{
    /**
     * 文本变化监听器
     */
    public static class InputTextChangedListener implements TextWatcher
    {
        /**
         * When true, a single "0" may stay but a redundant leading zero is removed; when false, a
         * lone "0" is erased.
         */
        private boolean isCanInputZero = false;
        private OnTextChangeListener mTextChangeListener;
 
        public InputTextChangedListener()
        {

        }
 
        public InputTextChangedListener(boolean bIsCanInputZero)
        {
            isCanInputZero = bIsCanInputZero;
        }
 
        public void setOnTextChangeListener(OnTextChangeListener listener)
        {
            mTextChangeListener = listener;
        }
 
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
 
        }
 
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count)
        {
            if (mTextChangeListener != null)
            {
                CharSequence str;
                // Empty text is reported as "0", so the callback always gets a numeric-looking
                // value; deleting the last digit yields "0" rather than "".
                if(TextUtils.isEmpty(sequence) || sequence.length() <= 0)
                {
                    str = "0";
                }
                else
                {
                    str = sequence;
                }
                mTextChangeListener.onTextChange(str);
            }
        }
 
        @Override
        public void afterTextChanged(Editable editable)
        {
            String sSource = editable.toString();
            int length = editable.toString().length();
            // Editing the Editable here makes Android call this watcher again with the shortened
            // text, and that nested call matches no branch: "00" becomes "0" (length 1) and a
            // cleared field has length 0.
            if(isCanInputZero)
            {
                // Only text of exactly two characters is examined.
                if(length == 2)
                {
                    if (String.valueOf(sSource.charAt(0)).equals("0"))
                    {
                        if(String.valueOf(sSource.charAt(1)).equals("0"))
                        {
                            // The second zero is dropped, so "00" becomes "0".
                            editable.delete(1, 2);
                        }
                        else if(!String.valueOf(sSource.charAt(1)).equals("."))
                        {
                            // The leading zero before a digit is dropped, so "05" becomes "5";
                            // "0." is left alone so a decimal can be typed.
                            editable.delete(0, 1);
                        }
                    }
                }
            }
            else
            {
                // A lone "0" is cleared, so in this mode the field cannot start with zero.
                if (length == 1 && sSource.equals("0"))
                {
                    editable.clear();
                }
            }
        }
    }
 
    /**
     * 文本改变监听接口
     */
    public interface OnTextChangeListener
    {
        /**
         * EditText文本改变响应时间
         * @param source 改变后的文本内容
         */
        void onTextChange(CharSequence source);
    }

    /**
     * 设置输入框焦点
     * @param et
     */
    public static void setEditSelect(EditText et)
    {
        et.setFocusable(true);//setFoucusable(true)  输入框获取焦点
        et.requestFocus();//设置当前输入框可获得焦点
        et.setFocusableInTouchMode(true);
    }   

    /**
     * 设置当前输入的文字全部选中
     * @param et
     */
    public static void setEditSelectAll(EditText et)
    {
        Editable etext = et.getText();
        // Nothing is selected when the field is empty.
        if(!TextUtils.isEmpty(etext))
        {
            et.setSelection(0, etext.length());
        }
    }

    /**
     * 设置输入光标到末端
     * @param et
     */
    public static void setCursorToLast(EditText et)
    {
        Editable etext = et.getText();
        if(!TextUtils.isEmpty(etext))
        {
            // Places the caret after the last character; an empty field is left as is.
            et.setSelection(etext.length());
        }
    }

     /**
      * 只能输入小数点后两位校验
      */
    public static class EffectiveMoneyInputFilter implements InputFilter
    {
        // 小数点后2位 输入过滤
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            // Typing "." into an empty field inserts "0." instead. Returning null keeps the typed
            // text, returning "" discards it.
            if (source.equals(".") && dest.toString().length() == 0)
            {
                return "0.";
            }
            if (dest.toString().contains("."))
            {
                int index = dest.toString().indexOf(".");
                String value = dest.toString().substring(index);

                // value is the dot plus its decimals. For dest "12.34", index is 2 and value ".34"
                // has length 3, so any edit ending after the dot (dend > 2) is rejected, while
                // edits before the dot are still accepted.
                if (value.length() == 3 && dend > index)
                {
                    return "";
                }
            }
            return null;
        }
    }
    

}
