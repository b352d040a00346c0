/*
 * An activity that hosts one TmisFragment in its frame layout and uses fl_title_parent as its
 * title bar in place of the default title.
 */
package com.landalin.taskdispose.ui.tmis

import com.landalin.baselibs.base.BaseFragmentActivity
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.R
import com.landalin.taskdispose.databinding.ActivityTmisPendingBinding
import com.landalin.taskdispose.ui.basebill.BillActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TmisPendingActivity :
    BaseFragmentActivity<ActivityTmisPendingBinding, BillActivityViewModel>() {

    init {
        needDefaultTitle = false
    }


    override fun getLayoutRes(): Int = R.layout.activity_tmis_pending

    override fun initVariableId(): Int  = BR.viewModel

    override fun initViewModel(): BillActivityViewModel = getViewModel()

    override fun getCustomTitleBar(): Int = R.id.fl_title_parent

    override fun initData() {
        // After a configuration change or process restore, the fragment manager already holds the
        // restored fragment, so adding another would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) != null) return
        supportFragmentManager.beginTransaction().add(R.id.frameLayout,TmisFragment()).commit()
    }

}
