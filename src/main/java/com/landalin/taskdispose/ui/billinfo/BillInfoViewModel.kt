/*
 * Loads bill details for the current task. It builds a request from mOptBillTaskData, applies
 * optional node and flow overrides, posts the request, and publishes the converted sections
 * through mBillInfoList. The bill status mDJZT comes from the response head, or is set to "0" when
 * that is missing or the call fails. The global loading indicator stays on until the call
 * finishes.
 */
package com.landalin.taskdispose.ui.billinfo

import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.toRequestJsonBody
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.http.response.getResult
import com.landalin.billcommon.BillOptViewModule
import com.landalin.taskdispose.bean.BillInfoBean
import com.landalin.taskdispose.http.RetrofitClient
import com.landalin.taskdispose.ui.basebill.TaskBillRepository

class BillInfoViewModel(
    private val mRetrofitClient: RetrofitClient,
    taskBillRepository: TaskBillRepository
) : BillOptViewModule(
    taskBillRepository
) {

    private val mBillInfoModel by lazy { BillInfoModule() }

    val mBillInfoList = MutableLiveData<List<BillInfoBean>>()

    fun loadBillInfo(
        nodeId: String? = null,
        flowId: String? = null,
        pflowId: String? = null,
        isNeedParseTask: Boolean = false
    ) {
        val request = mBillInfoModel.buildBillInfoRequest(mOptBillTaskData)
        // Each override applies only when it is non-empty. If the request is null, the safe calls
        // do nothing.
        nodeId.takeIf { it.isNullOrEmpty().not() }?.let { request?.params?.NODE_ID = nodeId }
        flowId.takeIf { it.isNullOrEmpty().not() }?.let { request?.params?.FLOW_ID = flowId }
        pflowId.takeIf { it.isNullOrEmpty().not() }?.let { request?.params?.PFLOW_ID = pflowId }

        // A null request shows an error toast and returns before loading starts, so no
        // stopGlobalLoading call is needed.
        if (request == null) {
            showErrorToasty("单据格式异常")
            return
        }

        startGlobalLoading()
        httpLaunch(doWork = {
            LogUtils.d("BottomOptLayout", "开始加载单据详情-------->>>>")
            val result = mRetrofitClient.mBillApi.getFormData(request.toJson().toRequestJsonBody())
                .getResult()
            LogUtils.d("BottomOptLayout", "单据详情加载结束-------->>>>")
            if (isNeedParseTask) {
                // Task data in the response is parsed before the status and the list are updated.
                parseTaskData(result.TaskData?.toJSONString())
            }
            mDJZT = result.Head?.djzt ?: "0"
            mBillInfoList.value = result.buildResponseData(mBillInfoList)
        }, errorCallback = {
            showErrorToasty(it.message ?: "")
            mDJZT = "0"
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

}
