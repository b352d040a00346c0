/*
 * Keeps the HR number and the button-enable flag, and looks up contact details for the number.
 * onClickNextStep saves the returned zgbh and name, then either navigates to phone verification or
 * posts a one-entry map that the activity turns into a dialog.
 */
package com.landalin.fsmobile.ui.forgetpassword.checkhrnumber

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.utils.RegularExpressionUtils
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.fsmobile.http.RetrofitClient

class CheckHrNumberViewModel : BaseViewModel() {
    val mHRNumber = ObservableField(EnvironmentPreference.SA_HRBH)

    /**
     * Seeded from the saved number and recomputed on each change once checkExistHrNumber runs. A
     * null or empty value gives false, and a saved "12" gives true.
     */
    val mEnableClick = ObservableField(mHRNumber.get()?.let { it.isNotEmpty() } ?: false)
    /**
     * Each call adds one more listener; the activity calls it once from initParam.
     */
    fun checkExistHrNumber() {
        mHRNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mEnableClick.set(mHRNumber.get()?.let { it.isNotEmpty() } ?: false)
            }
        })
    }

    val mShowDialog = SingleLiveEvent<HashMap<String, String>>()
    /**
     * 根据工号查询手机号和邮箱，手机号有效时跳转手机验证，否则弹出邮箱提示
     */
    fun onClickNextStep() {
        launch {
            RetrofitClient.mServerApi.getPhoneEmail(mHRNumber.get()!!).getResult().let {
                // These are saved before the branch, so both paths leave the employee number and
                // name in preferences.
                EnvironmentPreference.F_ZGBH = it.getString("zgbh")
                EnvironmentPreference.userCaption = it.getString("name")
                val phoneNumber = it.getString("phone")
                val emailAddress = it.getString("email")
                with(phoneNumber) {
                    when {
                        // A valid phone number takes this path even when an email exists, and both
                        // values go to the verification route.
                        RegularExpressionUtils.checkPhoneNumber(this) -> {
                            ARouterNavigationUtils.onClickNavigation("/app/activity/phoneNumberCheckActivity",
                                    hashMapOf("PhoneNumber" to phoneNumber, "EmailAccount" to emailAddress)
                            )
                        }
                        else -> {
                            // Key "1" means an address is present and key "2" means it is empty;
                            // the value is the address either way.
                            mShowDialog.value = if (emailAddress.isNotEmpty()) hashMapOf("1" to emailAddress) else hashMapOf("2" to emailAddress)
                        }
                    }
                }
            }
        }
    }
}
