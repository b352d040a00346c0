/*
 * Restyles the base list dialog. The init block sets title padding, touch effects and the title
 * top margin when the dialog is built. onCreate then swaps the close icon, zeroes the refresh
 * layout's top margin, replaces the list's dividers with one thin divider, and resets the
 * adapter's text padding and color.
 */
package com.landalin.commonviews.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.landalin.basecode.ex.addItemDivider
import com.landalin.basecode.ex.dpToPx
import com.landalin.commonviews.R

/**
 * 通用列表的弹出窗，去掉标题内边距和点击效果，使用细分割线和深色正文的样式
 */
abstract class SimpleList3Dialog(context: Context) : SimpleListDialog(context) {
    init {
        isNeedTitlePadding = false
        isNeedTouchEffects = false
        // These are assigned in the constructor, so they are already set before any onCreate call
        // runs.
        mTitleViewTopMargin = 12f.dpToPx().toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The restyling comes after the base onCreate, so it replaces whatever styling that call
        // has applied.
        super.onCreate(savedInstanceState)
        updateCloseViewIcon(R.drawable.ic_vector_dialog_close2)
        val params = mRefreshLayout.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = 0
        // Reassigning the params makes the view pick up the changed margin.
        mRefreshLayout.layoutParams = params

        //修改分割线样式
        repeat(mRecyclerView.itemDecorationCount) {
            // Always index 0: each removal shifts the rest down. repeat reads the count once
            // before looping, so every decoration is removed.
            mRecyclerView.removeItemDecorationAt(0)
        }
        mRecyclerView.addItemDivider(1, Color.parseColor("#EBEDF0"), 16, 16, false)

        //修改适配器字体样式与padding
        val paddingH = 16.dpToPx().toInt()
        val paddingV = 11.dpToPx().toInt()
        // Horizontal padding goes in the first and third slots and vertical padding in the second
        // and fourth.
        mAdapter.changeTextDefault(intArrayOf(paddingH, paddingV, paddingH, paddingV), Color.parseColor("#26333F"), 14)
    }

}
