/*
 * Converts dp to pixels with the display density, rounding to the nearest pixel, so 10dp at
 * density 2.75 gives 27.5 + 0.5 = 28.
 */
package com.landalin.skeleton

import android.content.Context

object DensityUtils {
    fun dp2px(context: Context, dpValue: Float): Int {
        if (dpValue == 0f) {
            return 0
        }
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
