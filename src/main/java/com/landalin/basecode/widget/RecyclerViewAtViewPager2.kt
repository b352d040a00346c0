/*
 * Claims each gesture at touch down, then on every move checks the dominant axis and whether the
 * list can still scroll that way, handing the gesture back to the parent views when it cannot.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView inside a ViewPager2: while a drag goes along the direction this list can still
 * scroll, the pager is kept from taking the touch.
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Disallowing at down keeps the parents from taking the first moves before their
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val horizontal = abs(dx) > abs(dy)
                // A finger moving left scrolls content toward its end, hence direction 1; e.g. dx
                // −30, dy 10 asks canScrollHorizontally(1), which a vertical list answers false,
                // so the pager may take over.
                val canScroll = if (horizontal) canScrollHorizontally(if (dx < 0) 1 else -1)
                else canScrollVertically(if (dy < 0) 1 else -1)
                parent.requestDisallowInterceptTouchEvent(canScroll)
            }
            // Frees the parents again for the next gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
