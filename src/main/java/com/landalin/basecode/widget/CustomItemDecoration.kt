/*
 * Insets every item by margin on all four sides, so neighbours end up 2 × margin apart, e.g. 8 px
 * gives 16 px between items.
 */
package com.landalin.basecode.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same margin (px) on every side of each item.
 */
class CustomItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(margin, margin, margin, margin)
    }
}
