/*
 * Retrofit interface with one suspend POST that sends a JSONObject body and gets FLOWTASKLIST back
 * wrapped in HttpResult.
 */
package com.landalin.work.http

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.work.response.common.FLOWTASKLIST

import retrofit2.http.Body
import retrofit2.http.POST

interface TaskApi {

    /**
     * 商旅业务申请加载审批信息
     *
     * @param params RouterParam
     */
    @POST("rest/saflow/loadFLowByDjbh")
    suspend fun loadCommitDJ(@Body params: JSONObject):HttpResult<FLOWTASKLIST>

}
