/*
 * Settlement approval list: the shared bill fragment backed by SettlementViewModel from Koin,
 * which loads by page number alone. Batch-mode events are passed to the view model.
 */
package com.landalin.taskdispose.ui.settlement

import com.landalin.taskdispose.event.BatchOptEvent
import com.landalin.taskdispose.ui.basebill.TaskBillFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @Description 结算审批单据列表
 */
class SettlementFragment : TaskBillFragment<SettlementViewModel>() {

    init {
        mStatus = "settlementApproval "
    }

    /**
     * Runs on the main thread and hands isBatch to displayBatchOpt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: BatchOptEvent) {
        mViewModel.displayBatchOpt(event.isBatch)
    }

    override fun initViewModel(): SettlementViewModel {
        return getViewModel()
    }
}
