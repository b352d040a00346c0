/*
 * Loads a payment bill and its approval flow for the task in taskData, and exposes each through
 * LiveData for the screen to observe. Callers must set taskData before calling either loader,
 * because a null taskData makes both do nothing. Both loaders check C_DJID, build the same
 * TreasurerBillParams, start global loading, and stop it in the finally callback. If the detail
 * load fails, it shows an error and closes the screen, while a failed flow load only shows an
 * error. The operate params show loading around an operation request, and after success they post
 * a refresh event and close the screen.
 */
package com.landalin.billcommon.ui.treasurer.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.R
import com.landalin.billcommon.event.TaskListRefreshEvent
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.ui.treasurer.model.TreasurerApi
import com.landalin.billcommon.ui.treasurer.model.data.ApprovalFlow
import com.landalin.billcommon.ui.treasurer.model.data.PaymentBill
import com.landalin.billcommon.ui.treasurer.model.data.TreasurerBillParams

import org.greenrobot.eventbus.EventBus

class PaymentBillDetailsViewModel(
    private val treasurerApi: TreasurerApi
) : BaseViewModel() {

    var taskData: TaskDataBean? = null

    /**
     * This is set once, when the view model is built, from the userID current at that moment.
     */
    var url = ObservableField<String>(UserUtils.getHeaderPicture(EnvironmentPreference.userID))

    val paymentBill = MutableLiveData<PaymentBill?>()

    val paymentFlowData = MutableLiveData<List<ApprovalFlow>?>()

    fun getPaymentBillDetails() {
        taskData?.let { taskData ->
            if (taskData.C_DJID.isNullOrBlank()) {
                ToastyUtils.showError(getString(R.string.text_travel_data_error_desc2))
                finishActivity()
                return@let
            }
            startGlobalLoading()
            // The !! cannot fail because the blank check above returns early, and a null year is
            // sent as an empty string.
            val params = TreasurerBillParams(taskData.C_DJID!!, taskData.C_YEAR ?: "")
            httpLaunch({
                val requestResult = treasurerApi.getPaymentBillDetails(params)
                if (null != requestResult) {
                    // Only the code "0" counts as success. Any other code shows the server
                    // message, or a generic error if there is none, and then closes the screen.
                    if (requestResult.code == "0") {
                        if (null != requestResult.data) {
                            paymentBill.value = requestResult.data
                        } else {
                            ToastyUtils.showError(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                            finishActivity()
                        }
                    } else {
                        ToastyUtils.showError(requestResult.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                        finishActivity()
                    }
                } else {
                    httpResultNull()
                }
            }, finallyCallback = {
                stopGlobalLoading()
            })
        }
    }

    fun getPaymentFlow() {
        taskData?.let { taskData ->
            if (taskData.C_DJID.isNullOrBlank()) {
                ToastyUtils.showError(getString(R.string.text_travel_data_error_desc2))
                finishActivity()
                return@let
            }
            startGlobalLoading()
            val params = TreasurerBillParams(taskData.C_DJID!!, taskData.C_YEAR ?: "")
            httpLaunch({
                val requestResult = treasurerApi.getPaymentFlow(params)
                if (null != requestResult) {
                    if (requestResult.code == "0") {
                        if (null != requestResult.data) {
                            // 返回单据流程数据
                            paymentFlowData.value = requestResult.data?.FKDXXLC
                        } else {
                            // Unlike the detail load, errors here leave the screen open.
                            showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                        }
                    } else {
                        showErrorToasty(requestResult.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                    }
                } else {
                    httpResultNull()
                }
            }, finallyCallback = {
                stopGlobalLoading()
            })
        }
    }

    val getTmisOperateParams = OptParams().apply {
        requestStart = {
            startGlobalLoading()
        }
        requestFinish = {
            stopGlobalLoading()
        }
        requestSuccess = {
            EventBus.getDefault().postSticky(TaskListRefreshEvent(""))
            finishActivity()
        }
    }
}
