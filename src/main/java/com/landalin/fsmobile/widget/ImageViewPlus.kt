/*
 * Clips the view's image drawing to a circle centred in the view, with half the shorter side as
 * radius. For example, a 200×100 view gives radius 50 at (100, 50). The path is rebuilt on every
 * draw, so a resize is followed.
 */
package com.landalin.fsmobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that shows its picture clipped to a circle (the user's head on the scan-login screen).
 */
class ImageViewPlus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val mClipPath = Path()

    override fun onDraw(canvas: Canvas) {
        mClipPath.reset()
        mClipPath.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        // Saving and restoring the canvas keeps the clip from reaching anything drawn on the
        // canvas after onDraw.
        canvas.save()
        canvas.clipPath(mClipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
