/*
 * Keeps OptReturn's flow but sends its params unchanged to operateTrqFlowTask, the same endpoint
 * OptTrqSubmit uses, and expects a result with no data.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient

class OptTrqReturn(mOptParams: OptParams) : OptReturn(mOptParams){

    override suspend fun getOperateApi(params: JSONObject): HttpResult<Void> {
        return RetrofitClient.mTaskApi.operateTrqFlowTask(params)
    }

}
