/*
 * A task bill page whose status is fixed to "TmisOpt" and whose view model comes from Koin.
 */
package com.landalin.taskdispose.ui.tmis

import com.landalin.taskdispose.ui.basebill.TaskBillFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TmisFragment : TaskBillFragment<TmisViewModel>() {

    init {
        mStatus = "TmisOpt"
    }

    override fun initViewModel(): TmisViewModel {
        return getViewModel()
    }
}
