/*
 * Drives a registration form whose inputs all live in one SendCodeParams object, and a
 * property-change callback on that object recomputes whether the send-code and register buttons
 * are enabled. getUserEMailInfo looks up F_ZGBH and fills the email, name and F_HRBH fields,
 * sendCodeAction requests a verification code and raises sendCodeCountdown, and registerAction
 * submits the same object and sets registerSuccessData. autoLogin then logs in with the stored
 * F_ZGBH and F_PASS. Every request starts global loading, treats code "0" with non-null data as
 * success, toasts the server message or a fallback otherwise, and stops loading in
 * finallyCallback.
 */
package com.landalin.fsmobile.ui.register

import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.fsmobile.R
import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.ui.register.model.RegisterApi
import com.landalin.fsmobile.ui.register.model.data.SendCodeParams

class RegisterViewModel(private val registerApi: RegisterApi,
                        val mRepository: LoginRepository
) : BaseViewModel() {

    /**
     * The form writes into this object, and both send-code and register send the whole object as
     * the "params" entry.
     */
    val sendCodeData = SendCodeParams()
    /**
     * Read only inside the property-change callback, so the send-code button state picks up a
     * change here only at the next field edit.
     */
    val sendCodeCountdown = MutableLiveData<Boolean>(false)
    val registerSuccessData = MutableLiveData<Boolean>()

    var sendCodeAble = MutableLiveData<Boolean>(false)
    val registerAbleData = MutableLiveData<Boolean>(false)

    init {
        sendCodeData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs on every property change of sendCodeData, whichever property it is. All six
                // text fields must be non-blank and the countdown must be false, and a null
                // countdown value also disables the button.
                sendCodeAble.value = sendCodeData.F_ZGBH.isNotBlank()
                        && sendCodeData.F_HRBH.isNotBlank()
                        && sendCodeData.F_NAME.isNotBlank()
                        && sendCodeData.F_EMAIL.isNotBlank()
                        && sendCodeData.F_PASS.isNotBlank()
                        && sendCodeData.F_PASS_RE.isNotBlank()
                        && sendCodeCountdown.value == false

                // VALIDATE decides whether a code is needed. With "0" the six filled fields are
                // enough, and with "1" code must also be non-blank. Any other value, null
                // included, keeps registration disabled.
                registerAbleData.value = sendCodeData.F_ZGBH.isNotBlank()
                        && sendCodeData.F_HRBH.isNotBlank()
                        && sendCodeData.F_NAME.isNotBlank()
                        && sendCodeData.F_EMAIL.isNotBlank()
                        && sendCodeData.F_PASS.isNotBlank()
                        && sendCodeData.F_PASS_RE.isNotBlank()
                        && ("0" == sendCodeData.VALIDATE || ("1" == sendCodeData.VALIDATE && sendCodeData.code.isNotBlank()))
            }

        })
    }


    //获取用户EMail信息
    fun getUserEMailInfo() {
        startGlobalLoading()
        // The lookup key is nested one level down, e.g. {"params": {"F_ZGBH": "A01"}}.
        val map = mutableMapOf<String, Any>()
        map["F_ZGBH"] = sendCodeData.F_ZGBH
        val params = mutableMapOf<String, Any>()
        params["params"] = map
        httpLaunch(
            doWork = {
                val res = registerApi.getEMailInfo(params)
                if (res != null) {
                    if ("0" == res.code) {
                        res.data?.let {
                            // Null fields from the server become empty strings, so a partial
                            // record leaves non-null values that still fail the isNotBlank checks.
                            sendCodeData.F_EMAIL = it.F_EMAIL ?: ""
                            sendCodeData.F_NAME = it.F_NAME ?: ""
                            sendCodeData.F_HRBH = it.F_HRBH ?: ""
                        } ?: showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                    } else {
                        showErrorToasty(res.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                    }
                } else {
                    // A null response goes to httpResultNull and is not toasted here.
                    httpResultNull()
                }
            },
            finallyCallback = {
                stopGlobalLoading()
            }
        )
    }



    //发送验证码
    val sendCodeAction = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            // Checked before loading starts and before any request, so a mismatch only shows a
            // toast and leaves the countdown as it is.
            if (sendCodeData.F_PASS != sendCodeData.F_PASS_RE) {
                showToasty(getString(R.string.text_register_password_discord))
                return
            }
            startGlobalLoading()
            val params = mutableMapOf<String, Any>()
            params["params"] = sendCodeData

            httpLaunch(
                doWork = {
                    val res = registerApi.sendCode(params)
                    if (res != null) {
                        if ("0" == res.code) {
                            res.data?.let {
                                showToasty(getString(R.string.text_register_send_code_success))
                                // The flag is raised only when the server returns code "0" with
                                // non-null data, and it is set with postValue rather than by
                                // assigning value.
                                sendCodeCountdown.postValue(true)
                            }
                                ?: showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                        } else {
                            showErrorToasty(res.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                        }
                    } else {
                        httpResultNull()
                    }
                },
                finallyCallback = {
                    stopGlobalLoading()
                }
            )
        }
    })


    //注册
    val registerAction = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            // Same guard as in sendCodeAction, because registration is reachable without the
            // send-code step when VALIDATE is "0".
            if (sendCodeData.F_PASS != sendCodeData.F_PASS_RE) {
                showToasty(getString(R.string.text_register_password_discord))
                return
            }
            startGlobalLoading()
            val params = mutableMapOf<String, Any>()
            params["params"] = sendCodeData

            httpLaunch(
                doWork = {
                    val res = registerApi.register(params)
                    if (res != null) {
                        if ("0" == res.code) {
                            res.data?.let {
                                // Nothing here ever sets false, so this LiveData only moves from
                                // null to true.
                                registerSuccessData.value = true
                            }
                                ?: showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                        } else {
                            showErrorToasty(res.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
                        }
                    } else {
                        httpResultNull()
                    }
                },
                finallyCallback = {
                    stopGlobalLoading()
                }
            )
        }

    })


    /**
     * Logs in with the account number and password just registered; successCallback runs only from
     * passwordLogin's success path, and errors from passwordLogin and from the launch itself are both shown as
     * error toasts.
     */
    fun autoLogin(successCallback: () -> Unit) {
        // Reads F_ZGBH and F_PASS from sendCodeData at launch time, so the form object must still
        // hold the registered values when this runs.
        startGlobalLoading()
        httpLaunch(
            doWork = {
                mRepository.passwordLogin(
                    sendCodeData.F_ZGBH, sendCodeData.F_PASS,
                    successBlock = {
                        successCallback.invoke()
                    },
                    failBlock = { _, msg ->
                        ToastyUtils.showError(msg)
                    }
                )
            },
            errorCallback = {
                ToastyUtils.showError(it.message ?: getString(R.string.text_baselibs_unknow_error))
            },
            finallyCallback = {
                stopGlobalLoading()
            }
        )
    }

}
