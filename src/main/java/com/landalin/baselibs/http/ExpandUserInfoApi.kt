/*
 * Retrofit service that posts any body to fetch extended user info such as email, wrapped in
 * HttpResult.
 */
package com.landalin.baselibs.http

import com.landalin.baselibs.http.response.ExpandUserInfo
import com.landalin.baselibs.http.response.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

interface ExpandUserInfoApi {
    /**
     * 获取用户邮箱地址等扩展信息
     */
    @POST("rest/mobile/getEmail?")
    suspend fun getEMailInfo(@Body params: Any?): HttpResult<ExpandUserInfo?>
}
