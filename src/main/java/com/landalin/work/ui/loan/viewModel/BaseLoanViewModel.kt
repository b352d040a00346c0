/*
 * Submits a document by its guid and branches on the server's result code. Code "0" calls the
 * success callback straight away. Code "7" wraps the returned task data in an OptParams and posts
 * it on submitLiveData. Code "-1" shows an error toast.
 */
package com.landalin.work.ui.loan.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.work.R
import com.landalin.work.ui.loan.model.LoanApi
import com.landalin.work.ui.loan.model.data.request.Submit
import com.landalin.work.ui.loan.model.data.request.SubmitParams

open class BaseLoanViewModel(private val loanApi: LoanApi) : BaseViewModel() {

    var submitLiveData = MutableLiveData<OptParams>()

    /**
     * The caller's sucessCallBack runs either at once on code "0", or later through requestSuccess
     * once the operate flow finishes a code "7" submission.
     */
    fun submit(guid: String, sucessCallBack: () -> Unit) {
        // Loading is shown here and always hidden by finallyCallback. On code "7" it is hidden
        // early, so the operate flow can show it again through requestStart.
        startGlobalLoading()
        httpLaunch(
            {
                val retVal =
                    loanApi.submit(SubmitParams(Submit(guid = guid)))
                when (retVal.code) {
                    "0" -> sucessCallBack()
                    "7" -> {
                        stopGlobalLoading()
                        // Hand the returned task data over to the operate flow
                        (retVal.data as JSONObject?)?.run {
                            val params = OptParams().apply {
                                mOperateAction = "submitTask"
                                mTaskData = buildTaskDataBean(this@run)
                                mAuditPersonArray = getJSONArray("ShowClient")
                                requestStart = { startGlobalLoading() }
                                requestSuccess = { sucessCallBack() }
                                requestFinish = { stopGlobalLoading() }
                            }
                        // A UI observer, such as LoanBillFragment, picks this up and passes it to
                        // OperateFlow.operateBill.
                        submitLiveData.value = params
                        }
                    }
                    "-1" -> {
                        // A null server message falls back to a generic string resource. Codes
                        // other than "0", "7" and "-1" have no branch.
                        showErrorToasty(retVal.message ?: getString(R.string.text_baselibs_unknow_error))
                    }
                }
            },
            finallyCallback = { stopGlobalLoading() }
        )
    }
}
