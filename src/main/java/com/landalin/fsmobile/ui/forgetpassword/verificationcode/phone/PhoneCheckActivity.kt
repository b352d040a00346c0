/*
 * Screen for checking a forgot-password account by phone: it sets its title in the constructor and
 * passes the phone number to its view model when data is initialised.
 */
package com.landalin.fsmobile.ui.forgetpassword.verificationcode.phone

import com.landalin.fsmobile.R
import com.landalin.fsmobile.ui.forgetpassword.verificationcode.BaseCheckActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 电话验证
 */

class PhoneCheckActivity: BaseCheckActivity() {

    init {
        mActivityTitle = R.string.text_phone_number_check
    }

    override fun initViewModel(): PhoneCheckViewModel {
        return getViewModel()
    }

    override fun initData() {
        // The full number is passed here; the view model masks it for display.
        mViewModel.initObserverFiled(mPhoneNumber)

    }
}
