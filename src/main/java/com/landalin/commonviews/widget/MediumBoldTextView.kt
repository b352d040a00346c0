/*
 * Draws text slightly bolder by filling and stroking the glyphs with the same paint. The stroke
 * width comes from the textStrokeWidth attribute and defaults to 0.9.
 */
package com.landalin.commonviews.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.landalin.commonviews.R

/**
 * @description 加粗的字体控件，用一个空心样式＋实心样式 覆盖实现
 */
class MediumBoldTextView : AppCompatTextView {

    /**
     * 描边宽度，默认0.9F
     */
    var strokeWidth = 0.9F

    override fun onDraw(canvas: Canvas) {
        val mPaint = paint
        // Set before each draw so the paint used by super.onDraw strokes with the current value.
        mPaint.strokeWidth = strokeWidth //描边宽度
        mPaint.style = Paint.Style.FILL_AND_STROKE //描边种类
        super.onDraw(canvas)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        // The 0.9 default here matches the field initializer when the attribute is absent.
        strokeWidth = array.getFloat(R.styleable.MediumBoldTextView_textStrokeWidth, 0.9F)
        array.recycle()
    }
}
