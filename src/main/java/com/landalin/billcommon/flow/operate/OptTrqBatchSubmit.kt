/*
 * Sends a batch submit through operateTrqBatchTask after setting Product to "JsptService" on the
 * params' "Param" object. That object must be present, or the assignment fails on null.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient

class OptTrqBatchSubmit(mOptParams: OptParams) : OptBatchSubmit(mOptParams) {

    override suspend fun getOperateApi(params: JSONObject): HttpResult<JSONObject> {
        val param  = params.getJSONObject("Param")
        param["Product"] = "JsptService"
        return RetrofitClient.mTaskApi.operateTrqBatchTask(params)
    }
}
