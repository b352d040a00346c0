/*
 * Hosts the forgot-password step where the user enters and confirms a new password, binding the
 * layout to NewPwdSettingViewModel through the viewModel variable.
 */
package com.landalin.fsmobile.ui.forgetpassword.newpasswordsetting

import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityNewPwdSettingBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Describe: Forgot password, set new password
 *
 */
class NewPwdSettingActivity: BaseActivity<ActivityNewPwdSettingBinding, NewPwdSettingViewModel>() {

    override fun initViewModel(): NewPwdSettingViewModel = getViewModel()

    override fun initData() {
        // Registers the field listeners once at startup so the submit button tracks both password
        // inputs.
        mViewModel.onPasswordChange()
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun getLayoutRes(): Int = R.layout.activity_new_pwd_setting

    //Activity header title
    init {
        mActivityTitle = R.string.text_set_new_password
    }
}
