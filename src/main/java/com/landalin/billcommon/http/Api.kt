/*
 * Declares the Retrofit endpoints for bill queries, record and tracking lookups, void or cancel,
 * single and batch flow operations with their trq variants, history flow, user search, and auth
 * and face-result queries. Every method is suspend, so it must be called from a coroutine. Most
 * results come wrapped in HttpResult, but loadAgentData, obtainAgentDataBySearch, queryYsxm and
 * verifyIdentityComplete return a bare JSONObject that the caller reads directly. Request bodies
 * are given as fastjson JSONObject, okhttp RequestBody or HashMap, and each is serialized by
 * whatever converter the Retrofit instance was built with.
 */
package com.landalin.billcommon.http

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.billcommon.http.response.BillInfoResponse
import com.landalin.billcommon.http.response.ComQueryResponse
import com.landalin.billcommon.http.response.HandleRecordResponse
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.billcommon.http.response.WorkflowTrackingResponse

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds one implementation from these annotations. Methods sharing a path, such as the
 * queryBIllInfo pair, differ only in how the body is passed.
 */
interface Api {


    /**
     * A prebuilt RequestBody is sent as it is, without passing through a converter, so the caller
     * chooses its content type and bytes.
     */
    @POST("rest/sabill/queryBdj")
    suspend fun queryBIllInfo(@Body body: RequestBody): HttpResult<BillInfoResponse>

    /**
     * This overload hits the same path, but the JSONObject body is turned into bytes by the
     * configured converter.
     */
    @POST("rest/sabill/queryBdj")
    suspend fun queryBIllInfo(@Body body: JSONObject): HttpResult<BillInfoResponse>

    /**
     * The result is a list, so the caller must allow for an empty one.
     */
    @POST("rest/sa/v1/comquery")
    suspend fun comquery(@Body params: RequestBody): HttpResult<List<ComQueryResponse>>

    /**
     * 获取单据的详细信息
     */
    @POST("rest/sabill/v1/getformbill")
    suspend fun loadBillInfo(@Body params: HashMap<String, Any>): HttpResult<JsonObject>

    /**
     * 查询代理人和被代理人
     */
    @POST("rest/samysetting/queryAuser")
    suspend fun loadAgentData(@Body route: JSONObject): JSONObject

    /**
     * 搜索查询代理人和被代理人
     */
    @POST("rest/samysetting/searchAuser")
    suspend fun obtainAgentDataBySearch(@Body route: JSONObject): JSONObject

    /**
     * 流程跟踪
     */
    @POST("rest/sa/allflow")
    suspend fun allFlow(@Body params: JSONObject): HttpResult<WorkflowTrackingResponse>

    /**
     * 查询审批记录
     */
    @POST("rest/sa/allapprov")
    suspend fun allApprov(@Body params: JSONObject): HttpResult<List<HandleRecordResponse>>

    /**
     * 作废/取消操作
     */
    @POST("rest/sa/ToVoid")
    suspend fun operatorRemoveOrInvalide(@Body params: JSONObject): HttpResult<JSONObject>

    /**
     * 操作审批单据： 汇签、提交、回退、等
     */
    @POST("rest/saflow/v1/skop")
    suspend fun operateTmisTask(@Body params: JSONObject): HttpResult<Void>

    /**
     * 流程操作： 汇签、提交、回退、等
     */
    @POST("rest/saflow/operation")
    suspend fun operateFlowTask(@Body params: JSONObject): HttpResult<Void>

    /**
     * 差旅操作： 汇签、提交、回退、等
     */
    @POST("rest/saflow/v1/trqoperation")
    suspend fun operateTrqFlowTask(@Body params: JSONObject): HttpResult<Void>

    /**
     * 获取历史流程
     */
    @GET("rest/saflow/gethisflow")
    suspend fun queryHistoryFlow(@Query("GUID") guid: String?,@Query("showPending")showPending: String ="1" ): HttpResult<JSONArray>

    /**
     * 获取差旅历史流程
     */
    @GET("rest/saflow/gettrqhisflow")
    suspend fun queryTrqHistoryFlow(@Query("GUID") guid: String?,@Query("showPending")showPending: String ="1" ): HttpResult<JSONArray>

    /**
     * 批量提交
     */
    @POST("rest/saflow/batchSubmitTask")
    suspend fun batchSubmitFlowTask(@Body params: JSONObject): HttpResult<JSONObject>

    /**
     * 批量回退
     */
    @POST("rest/saflow/batchResetTask")
    suspend fun batchReturnFlowTask(@Body params: JSONObject): HttpResult<JSONObject>

    /**
     * 差旅借款单批量提交
     */
    @POST("rest/saflow/trqbatchSubmitTask")
    suspend fun operateTrqBatchTask(@Body params: JSONObject): HttpResult<JSONObject>

    /**
     * 差旅借款单批量回退
     */
    @POST("rest/saflow/trqbatchResetTask")
    suspend fun operateTrqBatchRestTask(@Body params: JSONObject): HttpResult<JSONObject>

    /**
     * 差旅借款单提交
     */
    @POST("rest/saflow/submitTask")
    suspend fun travelApplySubmit(@Body params: JSONObject): HttpResult<JSONObject>


    /**
     * 操作借款单： 提交 、回退
     */
    @POST("rest/saflow/saTake")
    suspend fun operateTakeTask(@Body params: JSONObject): HttpResult<Void>

    /**
     * The payload is typed as String, so any structured user data arrives unparsed and the caller
     * must decode it.
     */
    @POST("rest/user/queryUsers")
    suspend fun getApprovalUserInfo(@Body params: JSONObject): HttpResult<String>

    /**
     * Void means only the HttpResult wrapper carries information; there is no payload to read.
     */
    @POST("rest/db/v1/update")
    suspend fun updateFxDate(@Body params: JSONObject): HttpResult<Void>

    /**
     * 旅差根据单据类型，获取移送项目
     */
    @GET("rest/sa/qysxm")
    suspend fun queryYsxm(@QueryMap params: JSONObject): JSONObject

    /**
     * 查询人员
     */
    @GET("rest/sa/quser")
    suspend fun queryUser(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): HttpResult<List<SearchPersonItemBean>>

    @GET("rest/sa/searchuser")
    suspend fun searchUser(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): HttpResult<List<SearchPersonItemBean>>

    /**
     * 获取权限请求单号
     */
    @GET("rest/sa/auth")
    suspend fun getPermissionRequest(@QueryMap params: JSONObject): HttpResult<String>

    /**
     * 根据录入人账号判断和查询当前最新的刷脸结果 用于再次刷脸判断
     */
    @GET("rest/sabill/slchus")
    suspend fun verifyIdentityComplete(@QueryMap params: HashMap<String, String>): JSONObject
}
