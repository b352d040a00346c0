/*
 * Holds the change-password form as LiveData strings plus visibility flags, and submits it. onSure
 * runs its checks in order: the stored password, then the password rule, then the match between
 * the two new entries. It shows the first failure's message, and only then calls the repository
 * inside httpLaunch under a global loading indicator.
 */
package com.landalin.me.ui.updatepassword

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.utils.PatternUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.R

class UpdatePasswordViewModel(val mRepository: UpdatePasswordRepository) : BaseViewModel() {

    val userID = ObservableField<String>(EnvironmentPreference.userID)

    val currentPassword = MutableLiveData<String>("")

    val inputPassword = MutableLiveData<String>("")

    val againPassword = MutableLiveData<String>("")

    //显示当前密码
    var showCurrent = MutableLiveData(false)

    //显示新密码
    var showNew = MutableLiveData(false)

    //再次输入密码
    var showAgain = MutableLiveData(false)



    fun onSure() {

        // Each check returns on failure, so a wrong current password is reported even when the new
        // entries also disagree.
        if (currentPassword.value != EnvironmentPreference.userPassword) {
            showErrorToasty(getString(R.string.text_pwd_err))
            return
        } else if (!PatternUtils.checkPasswordValid(inputPassword.value)) {
            showErrorToasty(getString(R.string.text_register_hint_password))
            return
        } else if (inputPassword.value != againPassword.value) {
            showErrorToasty(getString(R.string.text_pwd_inconsistent))
            return
        } else {
            // Paired with stopGlobalLoading in finallyCallback, which also closes the screen after
            // the request on both the success and the error-code paths.
            startGlobalLoading()
            httpLaunch({
                val changePassword = mRepository.changePassword(EnvironmentPreference.userID, currentPassword.value!!, inputPassword.value!!)
                // ErrorCode 0 means success. Only then is the stored password replaced, so the
                // next onSure compares against the new value.
                if (changePassword.getIntValue("ErrorCode") == 0) {
                    showSuccessToasty(getString(R.string.text_modify_success))
                    EnvironmentPreference.userPassword = inputPassword.value!!
                } else {
                    showToasty(getString(R.string.text_pwd_update_fail))
                }
            }, finallyCallback = {
                stopGlobalLoading()
                finishActivity()
            })
        }
    }

}
