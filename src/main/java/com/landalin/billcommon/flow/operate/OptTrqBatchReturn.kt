/*
 * Sends a batch return through operateTrqBatchRestTask after setting Product to "JsptService" on
 * the object under "Param". params must hold "Param"; otherwise reading it gives null and the
 * assignment throws.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient

class OptTrqBatchReturn(mOptParams: OptParams) : OptBatchReturn(mOptParams){

    override suspend fun getOperateApi(params: JSONObject): HttpResult<JSONObject> {
        val param  = params.getJSONObject("Param")
        param["Product"] = "JsptService"
        return RetrofitClient.mTaskApi.operateTrqBatchRestTask(params)
    }

}
