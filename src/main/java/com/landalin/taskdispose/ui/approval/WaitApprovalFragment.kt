/*
 * Specialises the shared task bill list for the waitApproval status with a Koin-provided
 * TaskCommonViewModel. It switches batch-operation mode whenever a BatchOptEvent arrives from the
 * batch button.
 */
package com.landalin.taskdispose.ui.approval

import com.landalin.taskdispose.event.BatchOptEvent
import com.landalin.taskdispose.ui.basebill.TaskBillFragment
import com.landalin.taskdispose.ui.basebill.TaskCommonViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WaitApprovalFragment : TaskBillFragment<TaskCommonViewModel>() {

    init {
        // Must be set in init because the base fragment's initViews reads this lateinit value.
        mStatus = "waitApproval"
    }

    override fun initViewModel() = getViewModel<TaskCommonViewModel>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: BatchOptEvent) {
        mViewModel.displayBatchOpt(event.isBatch)
    }
}
