/*
 * Helper for drawing one line of cell text inside a rect.
 */
package com.landalin.form.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

object DrawUtils {
    /** Text on one line, centred vertically in rect, placed left/centre/right by the paint's align. */
    @JvmStatic
    fun drawSingleText(canvas: Canvas, paint: Paint, rect: Rect, text: String) {
        val x = when (paint.textAlign) {
            Paint.Align.LEFT -> rect.left.toFloat()
            Paint.Align.RIGHT -> rect.right.toFloat()
            else -> rect.exactCenterX()
        }
        val fm = paint.fontMetrics
        // Puts the middle of the text box on the centre of the rect. Ascent is negative, so with
        // centre 50, ascent -30 and descent 8 the baseline is 50 - (-22 / 2) = 61.
        val y = rect.exactCenterY() - (fm.ascent + fm.descent) / 2
        canvas.drawText(text, x, y, paint)
    }
}
