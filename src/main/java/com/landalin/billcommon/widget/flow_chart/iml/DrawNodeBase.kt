/*
 * Holds the bound data, paints, context, scales and start coordinates set by the view, and gives
 * subclasses vertically centred text drawing, scale-aware text sizing and text-height offsets.
 * Subclasses implement startDraw and the shape queries and report their bottom through updateEndY.
 */
package com.landalin.billcommon.widget.flow_chart.iml

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.text.TextPaint
import android.util.TypedValue
import androidx.annotation.ColorInt
import com.landalin.billcommon.widget.flow_chart.IDrawNode

abstract class DrawNodeBase<T> : IDrawNode {
    protected var mMatrixScaleX: Float = 1f
    protected var mMatrixScaleY: Float = 1f
    protected var mBindData: T? = null
    protected var mPaint: Paint? = null
    protected var mTextPaint: TextPaint? = null
    protected var mContext: Context? = null
    /**
     * Written only through the interface setters; subclasses read it through startX.
     */
    private var mStartX = 0f
    protected val startX: Float
        get() = mStartX
    private var mStartY = 0f
    protected val startY: Float
        get() = mStartY
    /**
     * Stays 0 until a subclass calls updateEndY while drawing.
     */
    private var mEndY = 0f

    override fun bindData(data: Any?) {
        // T is erased, so a wrong type passes here and fails only where a subclass reads the data
        // as T.
        mBindData = data as T
    }

    override fun setMatrixScaleX(matrixScaleX: Float) {
        mMatrixScaleX = matrixScaleX
    }

    override fun setMatrixScaleY(matrixScaleY: Float) {
        mMatrixScaleY = matrixScaleY
    }

    override fun bindPaint(paint: Paint) {
        mPaint = paint
    }

    override fun bindTextPaint(textPaint: TextPaint) {
        mTextPaint = textPaint
    }

    override fun bindContext(context: Context) {
        mContext = context
    }

    override fun setStartX(startX: Float) {
        mStartX = startX
    }

    override fun setStartY(startY: Float) {
        mStartY = startY
    }

    override fun getEndY(): Float {
        return mEndY
    }

    protected fun updateEndY(endY: Float) {
        mEndY = endY
    }

    /** 在canvas对应的坐标绘制文字 */
    protected fun Canvas.drawText(
        @ColorInt textColor: Int,
        text: String,
        textTopY: Float,
        textBottomY: Float
    ) {
        mTextPaint?.color = textColor
        val fontMetrics = mTextPaint?.fontMetrics
        // Centres the glyph box between the two y values: baseline = (top + bottom −
        // metrics.bottom − metrics.top) / 2. Example: 0 and 40 with metrics top −30 and bottom 8
        // give baseline 31, so the box spans 1..39.
        val realY = (textTopY + textBottomY - (fontMetrics?.bottom ?: 0f) - (fontMetrics?.top
            ?: 0f)) / 2
        // x is always startX; the paint's textAlign decides how the text sits around it. Throws if
        // no text paint was bound.
        this.drawText(text, startX, realY, mTextPaint!!)
    }

    /** 更新字体大小 */
    protected fun updateTextSize(textSize: Float) {
        mTextPaint?.let {
            // Multiplies the size by both scales, then converts sp to pixels; e.g. 13sp at scales
            // 1 and 0.5 becomes 6.5sp.
            val realTextSize = textSize * mMatrixScaleY * mMatrixScaleX
            it.textSize = TypedValue
                .applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    realTextSize , mContext?.resources?.displayMetrics
                )
        }
    }

    protected fun getTextBottomY(startY: Float): Float {
        return getTextY(startY, true)
    }

    protected fun getTextStartY(endY: Float): Float {
        return getTextY(endY, false)
    }

    /**
     * 根据文字高度计算文字的Y坐标
     * @param y
     * @param isReturnBottomY 是否返回的是 文字底部Y轴
     */
    private fun getTextY(
        y: Float,
        isReturnBottomY: Boolean
    ): Float {
        if (mTextPaint != null) {
            val fontMetrics = mTextPaint!!.fontMetrics
            if (fontMetrics != null) {
                // Full font box height, e.g. top −30 and bottom 8 give 38.
                val textHeight = fontMetrics.bottom - fontMetrics.top
                println("-------textHeight = $textHeight------>>>")
                // Moves y down by that height for a bottom edge, up for a top edge.
                return if (isReturnBottomY) y + textHeight else y - textHeight
            }
        }
        // Without a text paint this returns 0, so the text is placed against the canvas top rather
        // than near y.
        return 0f
    }

    /**
     * Null by default; only shapes with a radius override it.
     */
    override fun getRadius(): Float? {
        return null
    }

    override fun getRightBottom(): PointF? {
        return null
    }

    protected fun getBindData(): T? {
        return mBindData
    }

}
