/*
 * Loads one month plan bill and its approval flow for the task held in taskData, and publishes
 * them through two LiveData fields for the screen to observe. Both queries return without doing
 * anything unless taskData and its C_DJID are set, so the caller must assign taskData first. Each
 * query shows the global loading indicator and hides it in finallyCallback, whatever the result. A
 * failed detail query closes the screen, while a failed flow query only shows an error toast.
 * getTmisOperateParams holds loading and success hooks for a separate operation request; on
 * success it triggers a task list refresh and closes the screen.
 */
package com.landalin.billcommon.ui.treasurer.viewmodel

import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.billcommon.event.TaskListRefreshEvent
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.ui.treasurer.model.TreasurerApi
import com.landalin.billcommon.ui.treasurer.model.data.ApprovalFlow
import com.landalin.billcommon.ui.treasurer.model.data.MonthPlanBill
import com.landalin.billcommon.ui.treasurer.model.data.TreasurerBillParams

import org.greenrobot.eventbus.EventBus

/**
 * 月度计划账单详情
 */
class MonthPlanBillDetailsViewModel(private val treasurerApi: TreasurerApi) : BaseViewModel() {

    /**
     * Source of the bill id (C_DJID) and year (C_YEAR) for both queries.
     */
    var taskData: TaskDataBean? = null

    //月度计划账单
    val monthPlanBill = MutableLiveData<MonthPlanBill>()

    //月度计划审批流程
    val monthPlanFlowData = MutableLiveData<List<ApprovalFlow>>()


    //操作上送参数
    val getTmisOperateParams = OptParams().apply {
        // These hooks let the shared operation flow drive this ViewModel's loading indicator.
        requestStart = {
            startGlobalLoading()
        }

        requestFinish = {
            stopGlobalLoading()
        }

        requestSuccess = {
            //更新任务列表
            EventBus.getDefault().postSticky(TaskListRefreshEvent(""))
            finishActivity()
        }
    }

    /**
     * 查询月度计划账单详情
     */
    fun getMonthPlanBillDetails() {
        // With no task or no bill id, no loading indicator is started and nothing is requested.
        val currnetTaskData = taskData ?: return

        val billId = currnetTaskData.C_DJID ?: return

        startGlobalLoading()

        // A missing year is sent as an empty string rather than blocking the request.
        val requestParams = TreasurerBillParams(billId, billYear = currnetTaskData.C_YEAR ?: "")

        httpLaunch({
            treasurerApi.getMonthPlanBillDetails(requestParams).apply {
                if (this != null) {
                    // Only code "0" counts as success; any other code shows the server message, or
                    // a generic unknown-error text when the message is null.
                    if (code == "0") {
                        if (data != null) {
                            monthPlanBill.value = data
                        } else {
                            // An empty detail body leaves nothing to display, so the error is
                            // shown and the screen is closed.
                            BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty).run {
                                ToastyUtils.showError(this)
                                finishActivity()
                            }
                        }
                    } else {
                        (message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)).run {
                            ToastyUtils.showError(this)
                            finishActivity()
                        }
                    }
                } else {
                    // A null response object is handed to httpResultNull instead of being read.
                    httpResultNull()
                }
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })

    }

    /**
     * 查询月度计划审批流程
     */
    fun getMonthPlanFlow() {
        val currnetTaskData = taskData ?: return

        val billId = currnetTaskData.C_DJID ?: return

        startGlobalLoading()

        val requestParams = TreasurerBillParams(billId, billYear = currnetTaskData.C_YEAR ?: "")

        httpLaunch({
            treasurerApi.getMonthPlanFlow(requestParams).apply {
                if (this != null) {
                    if (code == "0") {
                        if (data != null) {
                            // Only the ZJJHMXXLC list from the response is published as the flow
                            // data.
                            monthPlanFlowData.value = data.ZJJHMXXLC
                        } else {
                            BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty).run {
                                // Unlike the detail query, a missing flow only shows a toast and
                                // leaves the screen open.
                                showErrorToasty(this)
                            }
                        }
                    } else {
                        (message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)).run {
                            showErrorToasty(this)
                        }
                    }
                } else {
                    httpResultNull()
                }
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })

    }

}
