/*
 * Hosts the settlement approval screen with its own layout and custom title bar. It binds the view
 * model to the layout's viewModel variable, puts one SettlementFragment into the frame container,
 * and forwards filter results that arrive over EventBus to the view model.
 */
package com.landalin.taskdispose.ui.settlement

import com.landalin.baselibs.base.BaseFragmentActivity
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.FilterModel
import com.landalin.taskdispose.databinding.ActivitySettlementApprovalBinding
import com.landalin.taskdispose.ui.basebill.BillActivityViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @Description 结算审批单据
 */
class SettlementActivity :
    BaseFragmentActivity<ActivitySettlementApprovalBinding, BillActivityViewModel>() {

    init {
        needDefaultTitle = false
        // Needed so that onEventMessage receives FilterModel posts.
        registerEventBus = true
    }

    override fun getLayoutRes(): Int = R.layout.activity_settlement_approval

    /**
     * Id of the view used as the title bar, since needDefaultTitle is off.
     */
    override fun getCustomTitleBar(): Int = R.id.fl_title_parent

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): BillActivityViewModel {
        return getViewModel()
    }

    override fun initData() {
        // A recreated screen keeps the fragment restored into the container.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) != null) return
        //添加fragment
        val transaction = supportFragmentManager.beginTransaction()
        // Only reached when the container is empty, so a second list is never stacked over a
        // restored one.
        val settlementFragment = SettlementFragment()
        transaction.add(R.id.frameLayout, settlementFragment)
        transaction.commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(condition: FilterModel) {
        //筛选完毕，展示筛选结果
        mViewModel.onFilterResult(condition)
    }
}
