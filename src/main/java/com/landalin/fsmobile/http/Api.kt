/*
 * Declares the main app endpoints as Retrofit suspend functions, used through
 * RetrofitClient.mServerApi. Each call sends fastjson JSON bodies, single query values or query
 * maps, and returns the server reply wrapped in HttpResult. A suspending call runs the request and
 * resumes with the parsed body. On a non-success HTTP status it throws instead, so callers need to
 * handle exceptions as well as the fields HttpResult carries.
 */
package com.landalin.fsmobile.http

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.billcommon.bean.HomeTravelApplyBean
import com.landalin.fsmobile.responsebean.VersionDataResponse
import com.landalin.fsmobile.ui.approve.model.data.ApproveLogData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Endpoints typed HttpResult<Void> give no useful payload; callers can only check the wrapper.
 * getApproveLog marks its map value with JvmSuppressWildcards so that Retrofit sees a plain
 * Map<String, Object>, because Retrofit rejects wildcard parameter types. loadConfig needs no such
 * mark, since String is final and gets no wildcard.
 */
interface Api {

    /**
     * 获取角标
     */
    @POST("rest/saflow/v1/counttask")
    suspend fun getSubscript(@Body params: JSONObject): HttpResult<JSONObject>

    /**
     * 获取手机号和邮箱
     */
    @GET("rest/sa/getpe")
    suspend fun getPhoneEmail(@Query("hrbh") hrBH: String): HttpResult<JSONObject>

    /**
     * 更新 unitid
     */
    @POST("rest/sa/updateUnitid")
    suspend fun updateUnitid(@Body route: JSONObject): HttpResult<JSONObject>

    /**
     * 获取配置信息
     */
    @GET("rest/saMenu/v1")
    suspend fun loadConfig(@QueryMap params: Map<String, String>): HttpResult<JSONArray>


    /**
     * 发送邮箱验证码
     */
    @POST("v1/sms/ems_vcode")
    suspend fun sendEmailCode(@Body params: JSONObject): HttpResult<Void>

    /**
     * 发送手机验证码
     */
    @POST("v1/sms/send")
    suspend fun sendPhoneCode(@Body params: JSONObject): HttpResult<Void>

    /**
     * 校验验证码
     */
    @POST("v1/sms/check_vcode")
    suspend fun checkVerificationCode(@Body params: JSONObject): HttpResult<String>

    /**
     * 重置密码
     */
    @POST("rest/sa/passrest")
    suspend fun resetPassword(@Body params: JSONObject): HttpResult<Void>

    /**
     * 获取审批日志
     */
    @GET("rest/sagetdj/sagetdjinfo")
    suspend fun getApproveLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): HttpResult<ApproveLogData>

    /**
     * 获取出差申请
     */
    @POST("rest/sabill/queryCC")
    suspend fun getTravelApply(@Body params: JSONObject): HttpResult<List<HomeTravelApplyBean>>

    /**
     * 获取更新信息
     */
    @GET("v1/app/qhisversion?")
    suspend fun obtainVersionData(
        @Query("systemId") systemId: String,
        @Query("bundleID") bundleID: String,
        @Query("platForm") platForm: String
    ): HttpResult<List<VersionDataResponse>>
}
