/*
 * Retrofit service for the collaborative module, reached through RetrofitClient.mApiService. Each
 * method is a suspend POST whose single argument is sent as the JSON request body, and each result
 * comes wrapped in HttpResult. Most bodies are typed request classes. ywxtFinish and comquery take
 * a free-form fastjson JSONObject instead. loadTeam and comquery return Gson JsonObject values, so
 * callers read their fields by key.
 */
package com.landalin.module_collaborative.http

import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.module_collaborative.http.request.ImageCancelRequest
import com.landalin.module_collaborative.http.request.ImageUpdateNameRequest
import com.landalin.module_collaborative.http.request.InvoiceUploadRequest
import com.landalin.module_collaborative.http.request.LaunchCollaborativeQueryRequest
import com.landalin.module_collaborative.http.request.LaunchCollaborativeRequest
import com.landalin.module_collaborative.http.request.YWXTListRequest
import com.landalin.module_collaborative.http.response.YWXTListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *Describe:外部的自定义接口
 */
interface Api {
    /**
     * 传递影像数据
     */
    @POST("rest/image/invoice/upload")
    suspend fun invoiceUpload(@Body params: InvoiceUploadRequest): HttpResult<Unit>

    /**
     * 查询业务信息
     */
    @POST("rest/ywxt/query")
    suspend fun queryYWXTList(@Body params: YWXTListRequest): HttpResult<YWXTListResponse>

    /**
     * 查询团队信息
     */
    @POST("rest/sa/loadTeam")
    suspend fun loadTeam(@Body params: LaunchCollaborativeQueryRequest): HttpResult<JsonObject>

    /**
     * 发起协同
     */
    @POST("rest/ywxt/receive")
    suspend fun launchCollaborative(@Body params: LaunchCollaborativeRequest): HttpResult<Unit>

    /**
     * 中断协同
     */
    @POST("rest/ywxt/finish")
    suspend fun ywxtFinish(@Body params: JSONObject): HttpResult<Unit>

    /**
     * Untyped query: the caller builds the whole body as a JSONObject, and each returned row is a
     * Gson JsonObject.
     */
    @POST("rest/sa/v1/comquery")
    suspend fun comquery(@Body params: JSONObject): HttpResult<List<JsonObject>>


    /**
     * 影像更改名称
     */
    @POST("rest/image/change/name")
    suspend fun imageUpdateName(@Body request: ImageUpdateNameRequest): HttpResult<Unit>

    /**
     * 影像作废
     */
    @POST("rest/image/cancel")
    suspend fun imageCancel(@Body request: ImageCancelRequest): HttpResult<Unit>

    /**
     * 影像取消作废
     */
    @POST("rest/image/resetCancel")
    suspend fun imageResetCancel(@Body request: ImageCancelRequest): HttpResult<Unit>
}
