/*
 * Draws a vertical list of name/value rows from a list of BillingDetail. Each row splits its width
 * evenly, with the name in grey on the left and the value in darker text aligned to the right
 * edge.
 */
package com.landalin.work.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.landalin.work.response.mail.BillingDetail

/**
 * 邮寄单据明细：每项一行，左边显示名，右边值
 */
class BillingDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setData(datas: List<BillingDetail>) {
        // Clearing first makes each call replace the rows rather than add to them; an empty list
        // leaves the view blank.
        removeAllViews()
        // Converts 12 dp to pixels, for example 36 px at density 3.0; toInt truncates, so 1.5
        // gives 18.
        val padding = (12 * resources.displayMetrics.density).toInt()
        datas.forEach {
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                setPadding(padding, padding, padding, padding)
                addView(TextView(context).apply {
                    text = it.name
                    setTextColor(Color.parseColor("#666666"))
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(TextView(context).apply {
                    text = it.value
                    // The value hugs the right edge of its half, so values in different rows line
                    // up.
                    gravity = Gravity.END
                    setTextColor(Color.parseColor("#333333"))
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            })
        }
    }
}
