/*
 * Screen for checking a forgot-password account by email: it sets its title in the constructor and
 * hands the email account to its view model when data is initialised.
 */
package com.landalin.fsmobile.ui.forgetpassword.verificationcode.email

import com.landalin.fsmobile.R
import com.landalin.fsmobile.ui.forgetpassword.verificationcode.BaseCheckActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 邮件验证
 */
class EmailCheckActivity : BaseCheckActivity() {
    init {
        mActivityTitle = R.string.text_check_email
    }

    override fun initViewModel(): EmailCheckViewModel {
        // Koin picks the view model type from this function's declared return type.
        return getViewModel()
    }

    override fun initData() {
        mViewModel.initObserverFiled(mEmailAccount)
    }

}
