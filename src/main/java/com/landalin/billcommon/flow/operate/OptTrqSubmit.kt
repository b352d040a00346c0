/*
 * Keeps OptSubmit's flow but sends its params unchanged to operateTrqFlowTask, which it shares
 * with OptTrqReturn, and expects a HttpResult with no data.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient

class OptTrqSubmit(mOptParams: OptParams) : OptSubmit(mOptParams) {

    override suspend fun getOperateApi(params: JSONObject): HttpResult<Void> {
        return RetrofitClient.mTaskApi.operateTrqFlowTask(params)
    }
}
