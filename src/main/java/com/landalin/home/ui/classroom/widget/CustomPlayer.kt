/*
 * A player subclass whose only addition is dp2px, for subclasses to size their views in pixels.
 */
package com.landalin.home.ui.classroom.widget

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * The classroom's base video player: the standard player plus dp to pixel sizing for its own
 * layout tweaks.
 */
open class CustomPlayer : JzvdStd {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * This rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    fun dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
}
