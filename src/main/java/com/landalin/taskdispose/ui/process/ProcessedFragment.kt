/*
 * Reuses the shared bill fragment for processed tasks, with status "processed" and a view model
 * from Koin, and subscribes to no batch events.
 */
package com.landalin.taskdispose.ui.process

import com.landalin.taskdispose.ui.basebill.TaskBillFragment
import com.landalin.taskdispose.ui.basebill.TaskCommonViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @Description  已处理单据
 */
class ProcessedFragment : TaskBillFragment<TaskCommonViewModel>() {

    init {
        mStatus = "processed"
    }

    override fun initViewModel(): TaskCommonViewModel {
        return getViewModel()
    }
}
