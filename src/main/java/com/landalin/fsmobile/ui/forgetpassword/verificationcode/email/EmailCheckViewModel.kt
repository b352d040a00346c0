/*
 * Sends an email verification code during password recovery. initObserverFiled stores the address
 * for display, sets the hint text and sends a code at once. The request reads the address back
 * through getAccountNumber, and the reply ends as a success or error toast.
 */
package com.landalin.fsmobile.ui.forgetpassword.verificationcode.email

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.R
import com.landalin.fsmobile.http.RetrofitClient
import com.landalin.fsmobile.ui.forgetpassword.verificationcode.BaseCheckViewModel

class EmailCheckViewModel: BaseCheckViewModel() {
    override fun initObserverFiled(account: String) {
        mAccountNumber.set(account)
        mAccountTips.set(getString(R.string.text_send_code_email))
        sendVerificationCode()
    }

    override fun getAccountNumber(): String {
        // The !! throws if this runs before initObserverFiled has set the field.
        return mAccountNumber.get()!!
    }

    override fun getSmsType(): String {
        return "9"
    }

    override fun sendVerificationCode() {
        launch {
            val result = RetrofitClient.mServerApi.sendEmailCode(
                JSONObject().apply {
                    put("name", EnvironmentPreference.getUserCaption())
                    put("type", getSmsType())
                    put("unitid", "0000")
                    put("ToAdress", getAccountNumber())
                }
            )

            if (result != null) {
                // Only a code of "0" counts as success; otherwise the server message is shown, or
                // a generic unknown-error string when that message is null.
                if ("0" == result.code) {
                    ToastyUtils.showSuccess(getString(R.string.text_verification_send_success))
                } else {
                    (result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)).showErrorToasty()
                }
            } else {
                // A null reply, with no code at all, goes to the shared null-result handler.
                httpResultNull()
            }
        }
    }
}
