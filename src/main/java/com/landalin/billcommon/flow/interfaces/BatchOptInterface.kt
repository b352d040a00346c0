/*
 * Declares a suspending call that posts JSON parameters and returns a JSON body.
 */
package com.landalin.billcommon.flow.interfaces

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult

interface BatchOptInterface {
    suspend fun  getOperateApi(params: JSONObject): HttpResult<JSONObject>
}
