/*
 * Darkens everything outside the rect given to setRect and marks its four corners with short
 * L-shaped lines; until a non-empty rect is set, it draws nothing.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * 扫码框装饰：框外半透明遮罩，扫描区域四角描边
 */
class ScanDecorationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val rect = Rect()

    private val maskPaint = Paint().apply { color = Color.parseColor("#99000000") }

    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1E6FD9")
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }

    fun setRect(rect: Rect) {
        // The values are copied, so later changes to the caller's Rect move nothing until setRect
        // is called again.
        this.rect.set(rect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rect.isEmpty) return
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, rect.top.toFloat(), maskPaint)
        canvas.drawRect(0f, rect.bottom.toFloat(), w, h, maskPaint)
        // The side bands span only top to bottom, so the four translucent bands never overlap and
        // darken a corner twice.
        canvas.drawRect(0f, rect.top.toFloat(), rect.left.toFloat(), rect.bottom.toFloat(), maskPaint)
        canvas.drawRect(rect.right.toFloat(), rect.top.toFloat(), w, rect.bottom.toFloat(), maskPaint)
        // Each corner arm is an eighth of the frame width on both axes, e.g. a 400 px wide frame
        // gets 50 px arms.
        val len = rect.width() / 8f
        val l = rect.left.toFloat()
        val t = rect.top.toFloat()
        val r = rect.right.toFloat()
        val b = rect.bottom.toFloat()
        canvas.drawLine(l, t, l + len, t, cornerPaint)
        canvas.drawLine(l, t, l, t + len, cornerPaint)
        canvas.drawLine(r, t, r - len, t, cornerPaint)
        canvas.drawLine(r, t, r, t + len, cornerPaint)
        canvas.drawLine(l, b, l + len, b, cornerPaint)
        canvas.drawLine(l, b, l, b - len, cornerPaint)
        canvas.drawLine(r, b, r - len, b, cornerPaint)
        canvas.drawLine(r, b, r, b - len, cornerPaint)
    }
}
