/*
 * Builds indicator dots as wrap_content AppCompatImageViews, spacing each one by mIndicatorMargin
 * on both sides along the strip's orientation.
 */
package com.landalin.module_travelmanage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import me.relex.circleindicator.CircleIndicator3

class CircleIndicator3AtImageView : CircleIndicator3 {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun addIndicator(orientation: Int) {
        val indicator = AppCompatImageView(context)
        val params = generateDefaultLayoutParams()
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Horizontal strips get left and right margins; any other orientation gets top and bottom
        // margins. Adjacent dots therefore sit twice mIndicatorMargin apart.
        if (orientation == HORIZONTAL) params.leftMargin = mIndicatorMargin else params.topMargin =
            mIndicatorMargin
        if (orientation == HORIZONTAL) params.rightMargin = mIndicatorMargin else params.bottomMargin =
            mIndicatorMargin
        addView(indicator, params)
    }
}
