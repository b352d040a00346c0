/*
 * Loads recipient details for a mail pickup, then submits the locally held orders as one batch and
 * tracks which of them the server accepted. obtainRecipientInformation fills the shared
 * recipientInformationParams and caches it as JSON in EnvironmentPreference.
 * confirmRecipientInformation then reuses that same object, adding the chosen send time and the
 * orders from localOrderDatas. Orders the server confirms move from localOrderDatas to
 * successOrderList, so a later call resends only the ones still left. LiveData fields tell the
 * view to show a status screen, open the time picker, or mark the form as unusable.
 */
package com.landalin.work.ui.post

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.http.MailApi
import com.landalin.work.response.mail.LocalOrderData
import com.landalin.work.response.mail.OrderData
import com.landalin.work.response.mail.RecipientInformation
import com.landalin.work.response.mail.RecipientInformationParams
import com.landalin.work.response.mail.RecipientInformationResponse
import com.landalin.work.response.mail.RecipientInformationResponseData
import com.landalin.work.widget.TimeAppointmentData
import java.text.SimpleDateFormat
import java.util.Locale

class ConfirmMailInformationViewModel(val api: MailApi) : BaseViewModel() {

    /**
     * Rebuilt on each confirm call, so it holds only the orders confirmed by the latest request.
     */
    var successOrderList = mutableListOf<RecipientInformationResponseData>()

    /**
     * Orders not yet accepted. Accepted entries are removed, so a retry sends only what is left.
     */
    var localOrderDatas = mutableListOf<LocalOrderData>()

    /**
     * Filled by obtainRecipientInformation and reused as the body of the confirm request.
     */
    var recipientInformationParams = RecipientInformationParams()

    var showRecipientInformationStatusLiveData = MutableLiveData<Boolean>()

    var selectDate = TimeAppointmentData()

    val showDialogLiveData = MutableLiveData<Boolean>()

    var unableLiveData = MutableLiveData<Boolean>()

    /**
     * Sends a body shaped as {"params": {SDGBH, SDJGBH, YGBH}}, with YGBH taken from the current
     * user ID.
     */
    fun obtainRecipientInformation(SDGBH: String, SDJGBH: String) {
        httpLaunch({
            startGlobalLoading()

            val params = JSONObject()
            params.put("SDGBH", SDGBH)
            params.put("SDJGBH", SDJGBH)
            params.put("YGBH", EnvironmentPreference.userID)

            val jsonParams = JSONObject()
            jsonParams.put("params", params)
            val httpResponse = api.obtainRecipientInformation(jsonParams)
            if (httpResponse == null) {
                httpResultNull()
            } else {
                // A code of "0" with null data is still treated as an error, and so is any other
                // code. Both set unableLiveData.
                if (httpResponse.code == "0") {
                    if (httpResponse.data == null) {
                        val message = BaseContext.application.getString(R.string.text_baselibs_data_empty)
                        unableLiveData.value = true
                        showErrorToasty(message)
                    } else {
                        val data = httpResponse.data as RecipientInformationParams
                        // Copies the data into the existing instance rather than replacing it, so
                        // bindings to it stay attached.
                        recipientInformationParams.convert(data)
                        recipientInformationParams.notifyChange()
                        EnvironmentPreference.mailRecipientInformation = Gson().toJson(recipientInformationParams)
                    }
                } else {
                    val message = httpResponse.message
                        ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                    unableLiveData.value = true
                    showErrorToasty(message)
                }
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })

    }


    fun confirmRecipientInformation() {
        httpLaunch({
            startGlobalLoading()

            // Old results are dropped first, so a failed attempt does not leave stale successes.
            successOrderList.clear()

            recipientInformationParams.orderData.clear()

            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // If no time was picked, sendStartTime keeps whatever value it had before.
            selectDate.currentCaledar?.time?.let {
                recipientInformationParams.sendStartTime = format.format(it)
            }

            // orderData is rebuilt from the remaining local orders. Clearing it first keeps orders
            // from being sent twice.
            localOrderDatas.forEach {
                recipientInformationParams.orderData.add(OrderData().apply { convert(it) })
            }

            val recipientInformation = RecipientInformation(recipientInformationParams)
            val httpResponse = api.oneClickOrder(recipientInformation)
            if (httpResponse == null) {
                httpResultNull()
            } else {
                if (httpResponse.code == "0") {
                    if (httpResponse.data == null) {
                        val message = BaseContext.application.getString(R.string.text_baselibs_data_empty)
                        showErrorToasty(message)
                    } else {
                        val data = httpResponse.data as List<RecipientInformationResponse>
                        data.forEach {
                            // An item is counted as a success only if its own code is "0" and it
                            // carries data. For example, if 3 orders are sent and 2 succeed, 1
                            // stays local and the status LiveData is set to false.
                            if (it.code == "0") {
                                val responseData = it.data
                                if (responseData != null) {
                                    successOrderList.add(responseData)
                                    localOrderDatas.removeAll { order -> order.orderId == responseData.orderid }
                                }
                            }
                        }
                        // Set to true only when every order has been accepted.
                        showRecipientInformationStatusLiveData.value = localOrderDatas.size == 0
                    }
                } else {
                    val message = httpResponse.message
                        ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                    showErrorToasty(message)
                }
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    /**
     * Asks the view, through showDialogLiveData, to open the time dialog.
     */
    var showSelectTime: BindingCommand<View> = BindingCommand(object : BindingAction {
        override fun call() {
            showDialogLiveData.value = true

        }
    })
}
