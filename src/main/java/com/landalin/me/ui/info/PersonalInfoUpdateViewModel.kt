/*
 * Lets the user edit one field of a user record (ID number, office phone or mobile phone), check
 * it and save the whole record to the server. init must run first: it sets the lateinit
 * editInfoType and userInfo and puts the chosen field's value into editInfo. savePersonalInfo
 * writes editInfo back into that same field, validates it and sends the record. On success it
 * posts the record on EventBus and closes the screen.
 */
package com.landalin.me.ui.info

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.ex.toBase64
import com.landalin.basecode.ex.toJson
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.utils.PatternUtils
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.R
import com.landalin.me.ui.info.model.PersonalInfoApi
import com.landalin.me.ui.info.model.data.QueryUserInfo

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

class PersonalInfoUpdateViewModel(
    private val personalInfoApi: PersonalInfoApi
) : BaseViewModel() {
    /**
     * Picks which record field init reads and savePersonalInfo writes.
     */
    enum class EditInfoType : Serializable {
        ID_NO, OFFICE_PHONE, MOBILE_PHONE
    }

    lateinit var editInfoType: EditInfoType
    lateinit var userInfo: QueryUserInfo
    /**
     * Holds the text under edit; init replaces the empty start value with the field's current
     * value, which may be null.
     */
    val editInfo = MutableLiveData("")

    var clearTextOnClickCommand = BindingCommand<View.OnClickListener>(BindingAction {
        editInfo.value = ""
    })

    fun init(
        mEditInfoType: EditInfoType,
        mUserInfo: QueryUserInfo,
    ) {
        editInfoType = mEditInfoType
        userInfo = mUserInfo
        // Overwrites the unit ID with the stored one, so the saved record carries it whatever the
        // caller passed.
        userInfo.F_UNITID = EnvironmentPreference.getUnitID()

        when (editInfoType) {
            EditInfoType.ID_NO -> {
                editInfo.value = userInfo.F_ID
            }

            EditInfoType.OFFICE_PHONE -> {
                editInfo.value = userInfo.F_BGDH
            }

            EditInfoType.MOBILE_PHONE -> {
                editInfo.value = userInfo.F_TEL
            }
        }
    }


    fun savePersonalInfo() {
        when (editInfoType) {
            EditInfoType.ID_NO -> {
                // The value is written into userInfo before any check, so a rejected entry still
                // stays in the passed-in object.
                userInfo.F_ID = editInfo.value
                // The ID format is checked only when F_TYPE is "1"; for other types any non-blank
                // text passes.
                if (userInfo.F_TYPE == "1" && !PatternUtils.checkIDNumberValid(userInfo.F_ID)) {
                    ToastyUtils.show(getString(R.string.text_travel_id_num_not_valid))
                    return
                }
                if (userInfo.F_ID?.trim().isNullOrEmpty()) {
                    showErrorToasty(getString(R.string.text_travel_id_num_cannot_empty))
                    return
                }
            }

            EditInfoType.OFFICE_PHONE -> {
                // Office phone has no check, so any text, empty included, is saved.
                userInfo.F_BGDH = editInfo.value
            }

            EditInfoType.MOBILE_PHONE -> {

                userInfo.F_TEL = editInfo.value

                if (!PatternUtils.checkPhoneNumValid(userInfo.F_TEL)) {
                    ToastyUtils.show(getString(R.string.text_phone_not_valid))
                    return
                }
            }
        }

        // Loading starts before the request, and finallyCallback stops it whether the request
        // succeeds or fails.
        startGlobalLoading()
        httpLaunch({
            val params: MutableMap<String, Any> = mutableMapOf()
            val userMaps: MutableMap<String, Any> = mutableMapOf()
            // The user list is sent as Base64-encoded JSON
            userMaps["users"] = mutableListOf(userInfo).toJson().toBase64()
            params["params"] = userMaps
            (personalInfoApi.saveUserInfo(params))?.let { result ->
                if (result.code == "0") {
                    showSuccessToasty(getString(R.string.bankcard_add_save_success))
                    // Posts the updated record so EventBus subscribers can refresh.
                    EventBus.getDefault().post(userInfo)
                    finishActivity()
                } else {
                    // Falls back to a generic error text when the server sends no message.
                    val errorMsg = result.message ?: BaseContext.application.getString(
                        com.landalin.baselibs.R.string.text_baselibs_unknow_error
                    )
                    showErrorToasty(errorMsg)
                }
            } ?: httpResultNull()
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }
}
