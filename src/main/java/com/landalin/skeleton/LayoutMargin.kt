/*
 * Holds four margins and converts all of them at once with DensityUtils.dp2px.
 */
package com.landalin.skeleton

import android.content.Context

/**
 * Margins around each skeleton item (dp until convertDp2px turns them into px).
 */
data class LayoutMargin(
    val top: Int = 0,
    val left: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
) {
    /**
     * Arguments are positional in the constructor's top, left, right, bottom order, not the
     * left-first order setMargins uses.
     */
    fun convertDp2px(context: Context): LayoutMargin = LayoutMargin(
        DensityUtils.dp2px(context, top.toFloat()),
        DensityUtils.dp2px(context, left.toFloat()),
        DensityUtils.dp2px(context, right.toFloat()),
        DensityUtils.dp2px(context, bottom.toFloat())
    )
}
