/*
 * Declares a Retrofit endpoint that posts an arbitrary request body to rest/sa/updateUnitid and
 * returns an untyped JSON result.
 */
package com.landalin.me.ui.info.org.model

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

interface OrgApi {

    @POST("rest/sa/updateUnitid")
    suspend fun updateUnitId(@Body route: Any): HttpResult<JSONObject>
}
