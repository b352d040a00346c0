/*
 * Declares the login and server-check endpoints, built through RetrofitClient.mLoginApi. Calls
 * that return HttpResult are unwrapped by the caller. Those that return a bare JSONObject give the
 * raw reply, which callers must read field by field.
 */
package com.landalin.fsmobile.http

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApi {

    /**
     * 校验服务器地址
     */
    @POST("v1/app/gsverify")
    suspend fun gsverify(@Body params: Map<String, String>): HttpResult<Unit>

    /**
     * 用户密码登录
     */
    @GET("v1/nuser/nlogin")
    suspend fun login(@Query("userId") userId: String, @Query("passWord") password: String): JSONObject

    /**
     * 扫码登录
     */
    @POST("rest/sa/qrlogin")
    suspend fun loginByQrCode(@Body route: JSONObject): HttpResult<JSONObject>

    /**
     * 免密登录
     */
    @GET("v1/nuser/nplogin")
    suspend fun noPasswordLogin(@Query("userId") userId: String): JSONObject

    /**
     * 获取用户信息
     */
    @GET("v1/app/zemsso")
    suspend fun loadUserInfo(@Query("ClientToken") clientToken: String): JSONObject

    /**
     * AppKey and sign are sent as request headers, while hrbh and time go out as query parameters;
     * the raw JSON reply is returned.
     */
    @GET("app/v1/ssoAuth")
    suspend fun ssoAuth(
        @Header("AppKey") appKey:String,
        @Header("sign") sign: String,
        @Query("hrbh") hrbh: String,
        @Query("time") time: String
    ): JSONObject

}
