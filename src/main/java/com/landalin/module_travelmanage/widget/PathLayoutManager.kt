/*
 * Grid layout manager with a fixed 32-span grid and vertical scrolling turned off, so a
 * RecyclerView using it does not scroll vertically.
 */
package com.landalin.module_travelmanage.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class PathLayoutManager internal constructor(context: Context) :
    GridLayoutManager(context, MAX_SPAN_COUNT) {
    override fun canScrollVertically(): Boolean = false
    companion object {
        // 跨度数
        const val MAX_SPAN_COUNT = 32
    }
}
