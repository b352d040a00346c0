/*
 * Uses the task bill list with status "processed", set in init so it is there before initViews
 * reads it.
 */
package com.landalin.taskdispose.ui.fragment

class ProcessedFragment : TaskBillFragment() {
    init {
        mStatus = "processed"
    }
}
