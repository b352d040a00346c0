/*
 * Hosts the pending-approval screen. It supplies the layout, binding variable, Koin-provided
 * BillActivityViewModel and custom title bar to the base activity. It places WaitApprovalFragment
 * in the frame container and passes FilterModel events from EventBus to the view model, so the
 * title bar's filter button reflects the chosen conditions.
 */
package com.landalin.taskdispose.ui.approval

import com.landalin.baselibs.base.BaseFragmentActivity
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.FilterModel
import com.landalin.taskdispose.databinding.ActivityWaitApprovalBinding
import com.landalin.taskdispose.ui.basebill.BillActivityViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 待审批
 */
class WaitApprovalActivity : BaseFragmentActivity<ActivityWaitApprovalBinding, BillActivityViewModel>() {

    init {
        needDefaultTitle = false
        // onEventMessage below only receives posts while this activity is registered with
        // EventBus.
        registerEventBus = true
    }

    override fun getLayoutRes(): Int = R.layout.activity_wait_approval

    override fun initVariableId() = BR.viewModel

    override fun initViewModel() = getViewModel<BillActivityViewModel>()

    override fun getCustomTitleBar() = R.id.fl_title_parent

    /**
     * Adds the fragment only to an empty container, so a recreated screen keeps the one restored
     * into it.
     */
    override fun initData() {
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.frameLayout, WaitApprovalFragment())
            .commit()
    }

    /**
     * Runs on the main thread because the view model updates observable fields bound to the UI.
     * Filters for other statuses are ignored there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(condition: FilterModel) {
        mViewModel.onFilterResult(condition)
    }
}
