/*
 * Drives the scan-to-login confirmation. The confirm command posts the scanned code, together with
 * the stored user, unit and ywbm values, to the login API and reports the outcome with toasts. The
 * cancel command just closes the screen. qrCode is lateinit, so the hosting activity must assign
 * it before confirm runs.
 */
package com.landalin.fsmobile.ui.scancode

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.R
import com.landalin.fsmobile.http.RetrofitClient

class ScanCodeForLoginViewModel : BaseViewModel() {
    lateinit var qrCode: String
    /**
     * Read once when the view model is constructed, so it does not follow later preference
     * changes.
     */
    var userName: String = EnvironmentPreference.getUserCaption()
    var onLoginCommand: BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        httpLaunch {
            loginByScanCode(qrCode)?.run {
                // A code of "0" means success. If data is null the data-empty error is shown and
                // the screen stays open. Any other code shows the server message, or a generic
                // unknown-error text when the message is null.
                if ("0" == code) {
                    data?.run {
                        BaseContext.application.getString(R.string.text_login_success).showToasty()
                        finishActivity()
                    } ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                        .showErrorToasty()
                } else {
                    (message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                        .showErrorToasty()
                }
            } ?: httpResultNull()
        }
    })
    var onCancelCommand: BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        finishActivity()
    })

    /**
     * Builds a body shaped as {"params": {username, qrcode, unitid, ywbm, type: "login"}}, where
     * every value except qrcode and type comes from EnvironmentPreference at call time.
     */
    suspend fun loginByScanCode(qrCode: String): HttpResult<JSONObject> {
        val request = JSONObject()
        request.run {
            put("params", JSONObject().apply {
                put("username", EnvironmentPreference.getUserID())
                put("qrcode", qrCode)
                put("unitid", EnvironmentPreference.getUnitID())
                put("ywbm", EnvironmentPreference.getYWBM())
                put("type", "login")
            })
        }
        return RetrofitClient.mLoginApi.loginByQrCode(request)
    }
}
