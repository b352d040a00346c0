/*
 * Declares a suspending call whose result has no body, so only its status carries meaning.
 */
package com.landalin.billcommon.flow.interfaces

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult

interface SingleOptInterface {
    suspend fun getOperateApi(params: JSONObject): HttpResult<Void>
}
