/*
 * Sends an SMS verification code during password recovery. initObserverFiled keeps the full number
 * for requests and shows a masked copy on screen. It also makes the problem-tips and
 * change-check-type views visible, then sends a code at once. The server reply becomes a success
 * or error toast.
 */
package com.landalin.fsmobile.ui.forgetpassword.verificationcode.phone

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.fsmobile.R
import com.landalin.fsmobile.http.RetrofitClient
import com.landalin.fsmobile.ui.forgetpassword.verificationcode.BaseCheckViewModel

class PhoneCheckViewModel: BaseCheckViewModel() {

    /**
     * The unmasked number, used in requests and by getAccountNumber, while mAccountNumber holds
     * only the display form.
     */
    private var mRealPhoneNumber = ""

    override fun initObserverFiled(account: String) {
        mRealPhoneNumber = account

        // 隐藏手机号中间四位
        if (account.length  > 7) {
            // Replaces the characters at indices 3 to 6, so 12345678901 becomes 123****8901;
            // numbers of seven or fewer characters are shown as they are.
            mAccountNumber.set(account.replaceRange(3, 7, "****"))
        } else {
            mAccountNumber.set(account)
        }

        mAccountTips.set(getString(R.string.text_send_code_phone))
        mProblemTipsVisible.set(View.VISIBLE)
        mChangeCheckTypeVisible.set(View.VISIBLE)
        sendVerificationCode()
    }

    override fun getAccountNumber(): String {
        return mRealPhoneNumber
    }

    override fun getSmsType(): String {
        return "0"
    }

    override fun sendVerificationCode() {
        launch {
            val result = RetrofitClient.mServerApi.sendPhoneCode(
                JSONObject().apply {
                    put("mobile", mRealPhoneNumber)
                    put("unitid", "0000")
                    put("smstype", getSmsType())
                    put("primaryParams", JSONObject())
                }
            )
            if (result != null) {
                // Only code "0" counts as success; a null message falls back to a generic
                // unknown-error string.
                if ("0" == result.code) {
                    ToastyUtils.showSuccess(getString(R.string.text_verification_send_success))
                } else {
                    (result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)).showErrorToasty()
                }
            } else {
                httpResultNull()
            }
        }
    }

}
