/*
 * Retrofit suspend endpoints that each POST a string-keyed map as the request body, one returning
 * a list of user records and one returning no payload.
 */
package com.landalin.me.ui.info.model

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.me.ui.info.model.data.QueryUserInfo

import retrofit2.http.Body
import retrofit2.http.POST

interface PersonalInfoApi {
    @POST("rest/mobile/selectUserInfo")
    suspend fun loadUserInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): HttpResult<List<QueryUserInfo>>

    @POST("rest/mobile/updateUserInfo")
    suspend fun saveUserInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): HttpResult<Void>
}
