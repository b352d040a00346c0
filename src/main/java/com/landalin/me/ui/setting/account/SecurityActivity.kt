/*
 * Runs the account security screen. The base activity inflates activity_security, binds the
 * SecurityViewModel supplied by Koin to viewModel, and then only sets the title.
 */
package com.landalin.me.ui.setting.account

import com.landalin.baselibs.base.BaseActivity
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivitySecurityBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SecurityActivity : BaseActivity<ActivitySecurityBinding, SecurityViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_security
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Koin resolves the view model scoped to this activity.
     */
    override fun initViewModel(): SecurityViewModel {
        return getViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_account_security)
    }
}
