/*
 * Shows at most two characters as a round avatar badge: every constructor funnels into init, which
 * applies 8dp padding, uniform text auto-sizing between 8 and 22sp, centered gravity and a solid
 * oval background. setText strips spaces and keeps only the last two characters, while
 * setBackgroundColor recolors the existing oval rather than replacing it.
 */
package com.landalin.commonviews.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.landalin.commonviews.utils.SystemUtils;

/**
 * @Description : 头像控件
 */
public class AvatarView extends AppCompatTextView {
    private static final int DEFAULT_COLOR = 0xFF108EE9;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Empty or null text passes through unchanged; otherwise every space is removed and the
        // tail kept, so "John Smith" becomes "JohnSmith" and then "th".
        if (!TextUtils.isEmpty(text)) {
            String textStr = text.toString();
            String replaceStr = " ";
            String result = textStr.replaceAll(replaceStr, "");
            if (result.length() > 2) {
                result = result.substring(result.length() - 2);
            }
            super.setText(result, type);
        } else {
            super.setText(text, type);
        }
    }

    /***
     * 初始化背景，圆形纯色，自适应文字大小
     */
    private void init() {
        int padding = SystemUtils.getDp2Px(getContext(), 8);
        setPadding(padding, padding, padding, padding);

        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Text shrinks in 1sp steps from 22sp down to 8sp so the characters fit inside the padded
        // oval.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 22, 1, TypedValue.COMPLEX_UNIT_SP);

        setBackground(getGradientBackground());
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        Drawable background = getBackground();
        // Recoloring the GradientDrawable keeps the oval shape, whereas the superclass call would
        // swap in a plain rectangular color drawable.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(backgroundColor);
        } else {
            super.setBackgroundColor(backgroundColor);
        }
    }

    private Drawable getGradientBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(DEFAULT_COLOR);
        return drawable;
    }

}
