/*
 * Declares two suspend Retrofit POST calls whose request body is a loose string-to-value map: one
 * loads a list of user-info records wrapped in HttpResult, the other saves and returns an empty
 * HttpResult.
 */
package com.landalin.travelmanage.http

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.travelmanage.http.response.QueryUserInfoResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface IDInfoApi {
    /**
     * 查询用户信息
     */
    @POST("rest/mobile/selectUserInfo")
    suspend fun loadUserInfo(@Body params: MutableMap<String, Any?>): HttpResult<MutableList<QueryUserInfoResponse>>

    /**
     * 保存用户信息
     */
    @POST("rest/mobile/updateUserInfo")
    suspend fun saveUserInfo(@Body params: MutableMap<String, Any?>): HttpResult<Unit>
}
