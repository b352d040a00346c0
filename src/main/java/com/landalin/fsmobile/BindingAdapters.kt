/*
 * Data-binding adapters: one picks an ImageView drawable from a bill type code, the other attaches
 * a count badge to a target view.
 */
package com.landalin.fsmobile

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.xuexiang.xui.widget.textview.BadgeView

@BindingAdapter("billTypeIcon")
fun ImageView.backgroundResId(billType: Int) {
    setImageResource(
        if (billType == 1) {
            R.drawable.ic_vector_flow_path
        } else {
            R.drawable.ic_vector_pay_wages
        }
    )
}

@BindingAdapter("bindBadgeTargetView", "badgeCount")
fun BadgeView.bindBadgeView(targetView: View, num: Int) {
    setTargetView(targetView)
    setBadgeCount(num)
    // A zero or negative count hides the badge after attaching it.
    if (num <= 0) {
        hide()
    }
}
