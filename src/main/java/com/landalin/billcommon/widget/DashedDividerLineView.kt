/*
 * Draws a dashed line with one reused Paint and Path. The dash pattern is rebuilt whenever the
 * dash length or the gap changes.
 */
package com.landalin.billcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.landalin.basecode.ex.dpToPx

/**
 * 重写一个虚线分割线
 */
class DashedDividerLineView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attr, defStyleAttr) {
    /**
     * Lengths are in pixels. The defaults convert 3 dp, and the setters store their values as
     * given.
     */
    private var mDashWidth: Float = 3f.dpToPx()
    private var mDashGap: Float = 3f.dpToPx()

    private val mPaint: Paint by lazy {
        Paint()
    }

    private val mPath: Path by lazy {
        Path()
    }

    init {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.color = Color.BLACK
        mPaint.pathEffect = DashPathEffect(floatArrayOf(mDashWidth, mDashGap), 0f)
    }

    fun setDashWidth(dashWidth: Float) {
        mDashWidth = dashWidth
        // A DashPathEffect keeps the intervals it was built with, so a new one is needed; the
        // change shows on the next draw.
        mPaint.pathEffect = DashPathEffect(floatArrayOf(mDashWidth, mDashGap), 0f)
    }

    fun setDashGap(dashGap: Float) {
        mDashGap = dashGap
        mPaint.pathEffect = DashPathEffect(floatArrayOf(mDashWidth, mDashGap), 0f)
    }

    fun setColor(color: Int) {
        mPaint.color = color
    }

    override fun onDraw(canvas: Canvas?) {
        // The stroke is as wide as the view is tall, and the path runs from the top-left corner to
        // the bottom-right corner.
        mPaint.strokeWidth = height.toFloat()
        mPath.reset()
        mPath.moveTo(0f, 0f)
        mPath.lineTo(width.toFloat(), height.toFloat())
        canvas?.drawPath(mPath, mPaint)
    }
}
