/*
 * Variant of EventDataLayout with fixed styling: no padding or required-field padding, 14sp dark
 * text, light hint color, 16dp start margin and 10dp margins around the tab and input.
 */
package com.landalin.commonviews.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.spToPx

class EventDataLayout3 : EventDataLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        // Only this constructor turns off bold tab text.
        setNeedTabBold(false)
    }

    override fun beforeInit() {
        isNeedPadding = false
        setNeedShowMustPadding(false)
        setTabTextSize(14.spToPx().toInt())
        setInputTextSize(14.spToPx().toInt())
        setTabTextColor(Color.parseColor("#26333F"))
        setInputTextColor(Color.parseColor("#26333F"))
        setInputTextHintColor(Color.parseColor("#D4D8DC"))
        setTableStartMargin(16.dpToPx().toInt())
        setTableTopMargin(10.dpToPx().toInt())
        setInputBottomMargin(10.dpToPx().toInt())
        setInputTopMargin(10.dpToPx().toInt())
    }
}
