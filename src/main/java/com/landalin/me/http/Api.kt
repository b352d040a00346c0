/*
 * Declares a password change, sent as one GET query string and answered with raw JSON, and a
 * picture upload posting a JSON body with an empty result.
 */
package com.landalin.me.http

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {
    /**
     * 修改密码
     */
    @GET("OpenAPIService/ChangePassword")
    suspend fun changePassword(@Query("RequestParam") route: String): JSONObject

    @POST("rest/sa/picture")
    suspend fun uploadPic(@Body route: JSONObject): HttpResult<Void>
}
