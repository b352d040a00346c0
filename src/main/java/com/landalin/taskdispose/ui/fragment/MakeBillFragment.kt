/*
 * Uses the task bill list with status "makebill", set in init so it is there before initViews
 * reads it.
 */
package com.landalin.taskdispose.ui.fragment

class MakeBillFragment : TaskBillFragment() {
    init {
        mStatus = "makebill"
    }
}
