/*
 * fillPaint copies this style onto a shared Paint just before text is drawn.
 */
package com.landalin.form.data.style

import android.graphics.Paint

/**
 * Text size (px) and colour a kind of cell is drawn with.
 */
class FontStyle(var textSize: Float = 36f, var textColor: Int = 0xFF333333.toInt()) {
    fun fillPaint(paint: Paint) {
        paint.textSize = textSize
        paint.color = textColor
        // FILL is forced so the text comes out solid, whatever style the paint held before.
        paint.style = Paint.Style.FILL
    }
}
