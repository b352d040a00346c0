/*
 * Lays its children out in one row, with the first stretched to full width, then scrolls the
 * layout itself by scrollX to slide the actions into view. onInterceptTouchEvent records where
 * each touch starts and takes over only once the finger has moved sideways past the touch slop, so
 * taps still reach the children. onTouchEvent then follows the finger from that recorded start and
 * snaps open or shut on release.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * A list row whose first child fills the width and whose further children (the row's actions) sit
 * to its right; a horizontal drag slides the row to show or hide them.
 */
class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startScroll = 0
    private var dragging = false

    init {
        orientation = HORIZONTAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount > 0) {
            // the content takes the row's whole width, so the actions start off-screen
            val content = getChildAt(0)
            content.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(content.measuredHeight, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Padding is not applied, and the children share the top edge.
            child.layout(x, 0, x + child.measuredWidth, child.measuredHeight)
            x += child.measuredWidth
        }
    }

    /**
     * The scroll range is the summed width of every child after the first.
     */
    private fun menuWidth() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startScroll = scrollX
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Claiming a down that no child took keeps the following moves coming here.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // E.g. starting closed, a drag from x 300 to 220 scrolls 80 px, always within
                // 0..menuWidth.
                scrollTo((startScroll + (downX - ev.x).toInt()).coerceIn(0, menuWidth()), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps open past half, e.g. with a 200 px menu, 120 opens fully and 90 closes.
                scrollTo(if (scrollX > menuWidth() / 2) menuWidth() else 0, 0)
                dragging = false
            }
        }
        return true
    }

    /** Hides the actions again. */
    fun close() = scrollTo(0, 0)
}
