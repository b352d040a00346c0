/*
 * Builds the standard flow-task request for the "pending" status and the given page. It tags the
 * nested params with the settlement Product and sends the request through loadTrqTask.
 */
package com.landalin.taskdispose.ui.settlement

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.billcommon.http.response.FlowTaskResponse
import com.landalin.taskdispose.http.RetrofitClient
import com.landalin.taskdispose.ui.basebill.TaskBillRepository

/**
 * @Description  结算审批单据的数据来源
 */
class SettlementRepository : TaskBillRepository() {

    /**
     * 加载审批流中待处理的结算审批单据
     */
    suspend fun loadSettlementData(page: Int): HttpResult<FlowTaskResponse> {
        val mTaskApi = RetrofitClient.mTaskApi
        val params = buildLoadFlowTaskParams("pending", page)
        (params["params"] as JSONObject)["Product"] = "JsptService"
        return mTaskApi.loadTrqTask(params)
    }
}
