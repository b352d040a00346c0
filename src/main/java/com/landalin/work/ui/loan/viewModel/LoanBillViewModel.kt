/*
 * Drives a paged list of loan bills and the actions a user can take on each row. getLoanBill loads
 * the page at currentPage, replaces the list on page 0 or appends later pages, then advances the
 * page and compares the loaded count with ALLCOUNT to set noMoreData. gotoLoanDetails fetches one
 * bill's details and opens LoanApplyActivity in edit mode, but only when coinInfo is set.
 * optHandle either submits a bill directly or, for invalidate and remove, emits an OptParams
 * through mOptBill. Both paths end by setting refreshData to true.
 */
package com.landalin.work.ui.loan.viewModel

import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.work.ui.loan.model.LoanApi
import com.landalin.work.ui.loan.model.data.request.LoanApplyBill
import com.landalin.work.ui.loan.model.data.request.LoanBillDetailsParams
import com.landalin.work.ui.loan.model.data.request.LoanBillParams
import com.landalin.work.ui.loan.model.data.request.RequestParams
import com.landalin.work.ui.loan.model.data.response.CoinInfo
import com.landalin.work.ui.loan.model.data.response.LoanBill
import com.landalin.work.ui.loan.model.data.response.LoanBillData
import com.landalin.work.ui.loan.model.data.response.LoanBillDetails
import com.landalin.work.ui.loan.view.LoanApplyActivity

class LoanBillViewModel(private val loanApi: LoanApi) : BaseLoanViewModel(loanApi),
    ViewHolderOptCallback {

    /**
     * A single instance is reused across every page request; only params.START is rewritten each
     * time, so its other fields carry over between calls.
     */
    private val loanBillParams = LoanBillParams()

    //当前页码
    var currentPage = 0

    //数据列表
    val loanBillList = MutableLiveData<MutableList<LoanBill>>(arrayListOf())

    //是否无更多数据
    val noMoreData = MutableLiveData<Boolean>()

    //刷新单据
    val refreshData = MutableLiveData<Boolean>()

    /**
     * Must be set before gotoLoanDetails is called; while it is null, tapping a bill does nothing.
     */
    var coinInfo: CoinInfo? = null

    /**
     * optHandle fills this for invalidate and remove, and the requestSuccess callback inside the
     * emitted OptParams sets refreshData.
     */
    var mOptBill = SingleLiveEvent<OptParams>()



    /**
     * 借款单据列表（分页）
     */
    fun getLoanBill() {
        // START carries the page index as a string, e.g. currentPage 2 sends "2"; set currentPage
        // back to 0 before calling to reload from the first page.
        loanBillParams.params.START = this.currentPage.toString()
        httpLaunch({
            val result = loanApi.getLoanBill(loanBillParams)
            if (result != null) {
                if ("0" == result.code) {
                    if (null != result.data) {
                        val loanBillData = result.data as LoanBillData
                        val billData = loanBillData.BillData
                        if (null != billData) {
                            // Page 0 replaces the whole list, while later pages are appended to
                            // the existing list, which is then reassigned so observers are
                            // notified.
                            if (currentPage == 0) {
                                loanBillList.value = billData.toMutableList()
                            } else {
                                val billDataList = loanBillList.value!!
                                billDataList.addAll(billData)
                                loanBillList.value = billDataList
                            }
                            // The page only advances after a successful response with non-null
                            // BillData, so a failed call retries the same page. For example, with
                            // 20 bills loaded and ALLCOUNT 45, noMoreData is false; once 45 are
                            // loaded, it is true.
                            currentPage++
                            //判断是否没有更多了
                            noMoreData.postValue(loanBillList.value!!.size == loanBillData.ALLCOUNT)
                            //空视图显示处理
                            if (loanBillList.value!!.isEmpty()) {
                                loadEmptyView()
                            } else {
                                hideEmptyView()
                            }
                        }
                    } else {
                        showErrorToasty(BaseContext.getApplication().getString(R.string.text_baselibs_data_empty))
                    }
                } else {
                    val message = result.message ?: BaseContext.getApplication().getString(
                        R.string.text_baselibs_unknow_error
                    )
                    showErrorToasty(message)
                }
            } else {
                httpResultNull()
            }
        })
    }

    /**
     * 进入借款单据详情-编辑
     */
    fun gotoLoanDetails(loanBill: LoanBill) {
        coinInfo?.let { coin ->
            startGlobalLoading()
            httpLaunch({
                // The details request is built from the tapped bill and wrapped in RequestParams.
                val loanBillDetails = RequestParams(LoanBillDetailsParams(loanBill))
                val result = loanApi.getLoanBillDetails(loanBillDetails)
                //单据详情
                val loanBillDetailsData: LoanBillDetails = result.getResult()
                //单据数据
                val loanApplyBill = LoanApplyBill(loanBillDetailsData)
                //跳转详情页
                LoanApplyActivity.actionEdit(
                    coin,
                    loanApplyBill
                )
            }, finallyCallback = {
                stopGlobalLoading()
            })
        }
    }


    /**
     * The type is matched against fixed operation names; any other value falls through the when
     * and does nothing.
     */
    fun optHandle(type: String, loanBill: LoanBill) {
        when (type) {
            //提交
            "submitTask" -> {
                // On success the callback shows a toast and sets refreshData so observers can
                // reload the list.
                submit(loanBill.GUID) {
                    showSuccessToasty(getString(com.landalin.work.R.string.text_task_submit_success))
                    refreshData.value = true
                }
            }
            //作废、删除
            "invalideTask", "removeTask" -> {
                // The type is passed on unchanged as mOperateAction, and the bill is identified by
                // its GUID together with the fixed MDL_ID and FORM_SERVER values.
                mOptBill.value = OptParams().apply {
                    mOperateAction = type
                    requestStart = { startGlobalLoading() }
                    requestFinish = { stopGlobalLoading() }
                    requestSuccess = { sendMsg() }
                    mTaskData = TaskDataBean().apply {
                        OBJ_GUID = loanBill.GUID
                        MDL_ID = "SAJKSQMODEL"
                        FORM_SERVER = "BusinessService"
                    }
                }
            }
        }
    }

    /**
     * Uses the same refresh signal as the submit path, so observers handle both in the same way.
     */
    private fun sendMsg() {
        refreshData.value = true
    }
}
