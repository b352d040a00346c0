/*
 * Scrolls a RecyclerView so that an adapter position is visible and, for linear layouts, pinned to
 * the start edge; negative positions are ignored.
 */
package com.landalin.commonviews.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewEx {

    public static void moveToPosition(RecyclerView recyclerView, int position) {
        if (position >= 0) {
            // scrollToPosition alone only brings the item into view; the offset call below puts it
            // at offset 0, and GridLayoutManager, being a LinearLayoutManager subclass, takes that
            // path too.
            recyclerView.scrollToPosition(position);

            // 如果是LinearLayoutManager类型的LayoutManager才按照下面移动
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            }
        }
    }
}
