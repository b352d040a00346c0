/*
 * Shows the change-password screen. isNeedDefaultTitle is set in the constructor, before any
 * lifecycle callback runs. The activity hands BaseActivity its layout, binding variable and
 * Koin-resolved view model. initViewObservable sets the title and applies useSafeKeyboard to the
 * current, new and repeat password fields.
 */
package com.landalin.me.ui.updatepassword

import com.landalin.basecode.keyboard.useSafeKeyboard
import com.landalin.baselibs.base.BaseActivity
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityUpdatePasswordBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UpdatePasswordActivity : BaseActivity<ActivityUpdatePasswordBinding, UpdatePasswordViewModel>() {

    init {
        isNeedDefaultTitle = true
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = resources.getText(R.string.text_update_password)
        mDataBinding.etCurrentPassword.useSafeKeyboard()
        mDataBinding.etNewPassword.useSafeKeyboard()
        mDataBinding.etAgainPassword.useSafeKeyboard()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_update_password
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): UpdatePasswordViewModel {
        return getViewModel()
    }

}
