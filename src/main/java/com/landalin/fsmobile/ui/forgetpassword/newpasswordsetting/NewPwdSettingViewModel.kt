/*
 * Holds the two new-password inputs, keeps the submit button enabled only while both are filled,
 * and sends the reset request. onPasswordChange must run first so that edits to either field call
 * checkPwdIsExist, which writes mEnableClick. onSubmitNewPassword rejects mismatched or
 * rule-failing input with a toast. Otherwise it posts ZGBH and PASS nested under a params object
 * and, on success, opens the login screen.
 */
package com.landalin.fsmobile.ui.forgetpassword.newpasswordsetting

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.RegularExpressionUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.R
import com.landalin.fsmobile.http.RetrofitClient
import com.landalin.fsmobile.ui.login.LoginActivity

/**
 * Describe：Forgot password, set new password
 *
 */
class NewPwdSettingViewModel : BaseViewModel() {

    //Password/confirm whether the new password is empty, used to control the click of the button
    val mEnableClick: ObservableField<Boolean> = ObservableField(false)

    //new password
    val mNewPassword: ObservableField<String> = ObservableField("")

    //Confirm new password
    val mConfirmNewPassword: ObservableField<String> = ObservableField("")

    /**
     * Listen for changes to mNewPassword/mConfirmNewPassword, check button availability
     */
    fun onPasswordChange() {
        //mNewPassword monitor
        mNewPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkPwdIsExist()
            }
        })

        //Second new password monitor
        mConfirmNewPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkPwdIsExist()
            }
        })
    }

    /**
     * Determine whether the new password and its confirmation are both non-empty
     */
    fun checkPwdIsExist() {
        // Both fields must be non-empty, and a null value counts as empty: "abc" with "" gives
        // false, while "abc" with "x" gives true.
        mEnableClick.set(
            if (mNewPassword.get()?.isNotEmpty() == true && mConfirmNewPassword.get()?.isNotEmpty() == true) true
            else false
        )
    }

    /**
     * Submit the new password
     */
    fun onSubmitNewPassword() {
        //Determine whether the two new passwords are the same
        if (mNewPassword.get() != mConfirmNewPassword.get()) {
            // Strings compare by content, so "abc" against "abd" lands here and nothing is sent.
            ToastyUtils.showError(getString(R.string.text_register_password_discord))
            return
        }
        // A true result from RegularExpressionUtils.checkSettingNewPassword on the confirmation
        // stops submission with the password hint; the two values are already equal here, so
        // checking either one gives the same result.
        if(RegularExpressionUtils.checkSettingNewPassword(mConfirmNewPassword.get())){
            ToastyUtils.showError(getString(R.string.text_register_hint_password))
            return
        }
        //Submit reset password
        launch {
            val params=JSONObject()
            val data=JSONObject()
            // The request carries the stored f_ZGBH value from EnvironmentPreference together with
            // the confirmed password, nested under the "params" key.
            data["ZGBH"] = EnvironmentPreference.f_ZGBH
            data["PASS"] = mConfirmNewPassword.get()
            params["params"]=data
            RetrofitClient.mServerApi.resetPassword(params).run {
                this?.let {
                    // A code of "0" counts as success; any other code shows the server message, or
                    // the generic unknown-error text when the message is null.
                    if (this.code == "0") {
                        ToastyUtils.showSuccess(getString(R.string.text_modify_success))
                        //jump to login interface
                        startActivity(LoginActivity::class.java)
                    } else {
                        showErrorToasty(
                            this.message
                                ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                        )
                    }
                } ?: run {
                    // A null response skips both branches and is handed to httpResultNull.
                    httpResultNull()
                }
            }
        }
    }
}
