/*
 * Draws dashed tree connectors under the rows of an organization list, reading each row's left
 * padding as its indent depth. Paint and the per-level step come from the constructor, with the
 * step copied once from Organization.levelPadding. onDraw runs before the rows are drawn, so the
 * lines sit beneath them.
 */
package com.landalin.me.ui.info.org

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.landalin.baselibs.bus.event.Organization

class OrgDividerItemDecoration : RecyclerView.ItemDecoration() {
    private val mPaint: Paint
    val levelPadding: Float

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.style = Paint.Style.STROKE
        mPaint.setColor(Color.parseColor("#666666"))
        // Repeats an 8-pixel dash followed by a 10-pixel gap.
        mPaint.pathEffect = DashPathEffect(floatArrayOf(8f, 10f, 8f, 10f), 0f)
        levelPadding = Organization.levelPadding
    }

    // Draws dashed tree connectors for indented (child) organization items.
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        parent.children.forEach { view ->
            val padding = view.paddingLeft
            if (padding > 0) {
                val x1 = view.left.toFloat()
                val y1 = view.top.toFloat()

                // With levelPadding 40 and padding 80, this horizontal stub runs from left+60 to
                // left+80 at the row's vertical middle.
                canvas.drawLine(
                    x1 + padding - levelPadding / 2,
                    y1 + view.height / 2,
                    x1 + padding,
                    y1 + view.height / 2,
                    mPaint
                )

                // A vertical line on the same x runs from half a row above the top down to the
                // middle, reaching into the row above.
                canvas.drawLine(
                    x1 + padding - levelPadding / 2,
                    y1 - view.height / 2,
                    x1 + padding - levelPadding / 2,
                    y1 + view.height / 2,
                    mPaint
                )

                // Rows nested deeper than one level get an extra vertical line at half a level
                // from the row's left edge, which is left+20 in the example above.
                if (padding > levelPadding) {
                    canvas.drawLine(
                        x1 + levelPadding/2,
                        y1 - view.height / 2,
                        x1 + levelPadding/2,
                        y1 + view.height,
                        mPaint
                    )
                }
            }
        }
    }
}
