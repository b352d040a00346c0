/*
 * Shows the backlog-source settings screen, handing BaseActivity its layout, the viewModel binding
 * variable and a Koin-resolved BacklogSourceViewModel, then sets the title. The activity adds no
 * listeners of its own.
 */
package com.landalin.me.ui.setting.source

import com.landalin.baselibs.base.BaseActivity
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityBacklogSourceBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BacklogSourceActivity : BaseActivity<ActivityBacklogSourceBinding, BacklogSourceViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_backlog_source
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): BacklogSourceViewModel {
        return getViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_backlog_source)
    }

}
