package com.landalin.me.http

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.billcommon.http.response.AuditBusinessFlowResponse
import com.landalin.billcommon.http.response.AuditResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * title:通用任务相关接口类
 */
interface TaskApi {

    /**
     * 获取审批授权列表数据
     *
     */
    @GET("rest/samysetting/getaccredit")
    suspend fun loadAuditListData(@Query("UserName") userName: String): HttpResult<List<AuditResponse>>

    /**
     * 保存审批授权
     *
     */
    @POST("rest/samysetting/saveAccredit")
    suspend fun saveAuditAuthority(@Body route: Any): HttpResult<Void>

    /**
     * 删除审批授权
     *
     */
    @POST("rest/samysetting/deleteAccredit")
    suspend fun deleteAudit(@Body route: JSONObject): HttpResult<Void>

    /**
     * 查询待办流程类型列表
     *
     * @param route
     */
    @POST("rest/flow/comquery")
    suspend fun loadAuditBusinessFlow(@Body route: JSONObject): HttpResult<List<AuditBusinessFlowResponse>>

}
