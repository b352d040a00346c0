/*
 * Data-binding adapter for the "state" attribute that styles a TextView as a bill-status badge.
 */
package com.landalin.work.ui.entertain.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.landalin.work.R

object EntertainBillStateAdapter {

    @JvmStatic
    @BindingAdapter("state")
    fun TextView.bindState(state: String?) {
        // Only states "0" and "1" are shown. Null or any other value hides the view and leaves its
        // text and colours unchanged.
        visibility = if (state == "0" || state == "1") {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Each shown state sets its own text, colour and border drawable.
        when (state) {
            "0" -> {
                setText(R.string.text_task_wait_submit)
                setTextColor(Color.parseColor("#FF8002"))
                setBackgroundResource(R.drawable.shape_border_bill_state_0)
            }
            "1" -> {
                setText(R.string.text_travel_bill_status_doing)
                setTextColor(Color.parseColor("#168EEA"))
                setBackgroundResource(R.drawable.shape_border_bill_state_1)
            }

        }
    }


}
