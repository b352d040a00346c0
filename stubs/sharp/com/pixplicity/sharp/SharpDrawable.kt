// Stand-in for the SVG library com.pixplicity.sharp (not served): draws a recorded picture scaled to its bounds.
package com.pixplicity.sharp

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class SharpDrawable(private val picture: Picture) : Drawable() {
    override fun getIntrinsicWidth() = picture.width

    override fun getIntrinsicHeight() = picture.height

    override fun draw(canvas: Canvas) {
        if (picture.width <= 0 || picture.height <= 0) return
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.scale(bounds.width().toFloat() / picture.width, bounds.height().toFloat() / picture.height)
        canvas.drawPicture(picture)
        canvas.restoreToCount(save)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
