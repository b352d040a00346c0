/*
 * Uses the task bill list with status "pending", set in init so it is there before initViews reads
 * it.
 */
package com.landalin.taskdispose.ui.fragment

class PendingFragment : TaskBillFragment() {
    init {
        mStatus = "pending"
    }
}
