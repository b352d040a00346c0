/*
 * Lets layouts set approveGuid on a HistoryFlowView, which forwards the value to setDJGuid.
 */
package com.landalin.billcommon.widget

import androidx.databinding.BindingAdapter

object ApproveBinding {

    @BindingAdapter(value = ["approveGuid"], requireAll = false)
    @JvmStatic
    fun HistoryFlowView.setApproveGuid(approveGuid: String) {
        setDJGuid(approveGuid)
    }
}
