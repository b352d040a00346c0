/*
 * Runs the shared task-bill fragment with the "makebill" status, its view model resolved from
 * Koin.
 */
package com.landalin.taskdispose.ui.makebill.fragment

import com.landalin.taskdispose.ui.basebill.TaskBillFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @Description  代拟单据
 */
class MakeBillFragment : TaskBillFragment<MakeBillViewModel>() {

    /**
     * Set in init, at construction, so the value is in place before any lifecycle callback runs.
     */
    init {
        mStatus = "makebill"
    }

    override fun initViewModel(): MakeBillViewModel {
        return getViewModel()
    }
}
