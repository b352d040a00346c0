/*
 * Declares the user-info endpoints, which RetrofitClient binds to a separate server setting.
 * @JvmSuppressWildcards on the interface keeps each Map<String, Any> parameter free of wildcards,
 * which Retrofit rejects.
 */
package com.landalin.module_travelmanage.http

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.module_travelmanage.http.response.QueryUserInfoResponse

import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface IDInfoApi {

    /**
     * 修改个人信息
     */
    @POST("rest/mobile/updateUserInfo")
    suspend fun saveUserInfo(@Body params:Map<String,Any>):HttpResult<Unit>

    /**
     * 查询个人信息列表
     */
    @POST("rest/mobile/selectUserInfo")
    suspend fun loadUserInfo(@Body params:Map<String,Any>):HttpResult<List<QueryUserInfoResponse>>
}
