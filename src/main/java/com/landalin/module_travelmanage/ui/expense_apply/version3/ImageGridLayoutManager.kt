/*
 * Five-column grid for the image list that reports it cannot scroll vertically, so the list never
 * scrolls up or down itself.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import androidx.recyclerview.widget.GridLayoutManager

/**
 * 影像列表布局，禁止纵向滚动
 */
class ImageGridLayoutManager internal constructor(activity: ExpenseApplyActivity) : GridLayoutManager(activity, 5) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
