/*
 * EditText that clears its hint while it holds text and restores it when emptied, and can show a
 * heavier weight by stroking glyph outlines. Both setText and onTextChanged feed onTextChange.
 * onDraw switches the paint to stroked before normal drawing and puts the saved paint state back
 * when bold is off.
 */
package com.landalin.commonviews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.landalin.commonviews.R;

/**
 * @Description 输入内容时隐藏hint、可加粗显示文字的 EditText
 */

public class SmartHintEditText extends AppCompatEditText {
    private CharSequence mSmartHint;
    /**
     * Stroke width in pixels added around each glyph when bold is on; the shet_textStrokeWidth
     * attribute overrides it.
     */
    private Float strokeWidth = 0.9F;
    private boolean isNeedMediumBold = false;//是否需要加粗显示

    // 记录原始的文字划线状态
    private float mOldTextPaintStrokeWidth = -1;
    private Paint.Style mOldTextPaintStyle = null;

    public SmartHintEditText(Context context) {
        this(context, null);
    }

    public SmartHintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttr(context, attrs, 0);
    }

    public SmartHintEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttr(context, attrs, defStyleAttr);
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartHintEditText,
                defStyleAttr, 0);

        strokeWidth = typedArray.getFloat(R.styleable.SmartHintEditText_shet_textStrokeWidth, strokeWidth);
        isNeedMediumBold = typedArray.getBoolean(R.styleable.SmartHintEditText_isNeedMediumBold, isNeedMediumBold);

        typedArray.recycle();
    }

    /**
     * 设置文字是否需要加粗显示
     * @param isNeedMediumBold true:需要
     */
    public void setNeedMediumBold(boolean isNeedMediumBold) {
        this.isNeedMediumBold = isNeedMediumBold;
        //触发重绘
        invalidate();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);

        onTextChange(text);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        onTextChange(text);
    }

    // 如监听到有内容输入时，则隐藏hint文案,当无内容时显示hint文案
    private void onTextChange(CharSequence text) {
        // Example: with hint "Name", typing "a" stashes the hint in mSmartHint and clears it;
        // deleting back to empty restores "Name". A hint set while text is present is stashed on
        // the next change.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(getHint()) && !TextUtils.isEmpty(mSmartHint)) {
            setHint(mSmartHint);
        } else if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(getHint())) {
            mSmartHint = getHint();
            setHint(null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();

        if (isNeedMediumBold) {
            // -1 marks that the original width and style have not been captured; they are saved
            // once, before the first change.
            if (mOldTextPaintStrokeWidth == -1) {
                mOldTextPaintStrokeWidth = textPaint.getStrokeWidth();
                mOldTextPaintStyle = textPaint.getStyle();
            }

            textPaint.setStrokeWidth(strokeWidth);
            // FILL_AND_STROKE thickens each glyph by the stroke width, making it look bolder
            // without changing the typeface.
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            // Restores only if a state was saved, so a view never set bold keeps its paint
            // untouched.
            if (mOldTextPaintStrokeWidth != -1 && mOldTextPaintStyle != null) {
                textPaint.setStrokeWidth(mOldTextPaintStrokeWidth);
                textPaint.setStyle(mOldTextPaintStyle);
            }
        }

        super.onDraw(canvas);
    }
}
