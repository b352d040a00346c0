/*
 * Shows the pending task list by reusing the shared bill fragment with status "pending" and a view
 * model from Koin, and passes batch-mode events on to that view model.
 */
package com.landalin.taskdispose.ui.pending

import com.landalin.taskdispose.event.BatchOptEvent
import com.landalin.taskdispose.ui.basebill.TaskBillFragment
import com.landalin.taskdispose.ui.basebill.TaskCommonViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @Description  待处理单据
 */
class PendingFragment : TaskBillFragment<TaskCommonViewModel>() {

    init {
        mStatus = "pending"
    }

    /**
     * Delivered on the main thread, and isBatch is handed to the view model unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: BatchOptEvent) {
        mViewModel.displayBatchOpt(event.isBatch)
    }

    override fun initViewModel(): TaskCommonViewModel {
        return getViewModel()
    }
}
