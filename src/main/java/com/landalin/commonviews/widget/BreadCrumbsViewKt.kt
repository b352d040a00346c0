/*
 * Converts dp to whole pixels using the context's display metrics; toInt drops the fraction.
 */
@file:JvmName("BreadCrumbsViewKt")

package com.landalin.commonviews.widget

import android.content.Context
import android.util.TypedValue

fun dp2Px(dp: Float, context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
        .toInt()
}
