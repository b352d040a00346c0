/*
 * Hosts the shared bill list screen: it inflates activity_base_bill_list, binds the view model to
 * the layout's viewModel variable and starts the first load in initData.
 */
package com.landalin.billcommon.ui.bill_list

import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.ActivityBaseBillListBinding

abstract class BaseBillListActivity : BaseActivity<ActivityBaseBillListBinding, BaseBillListViewModel>() {

    override fun getLayoutRes() = R.layout.activity_base_bill_list

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        mViewModel.initBaseData()
    }

}
