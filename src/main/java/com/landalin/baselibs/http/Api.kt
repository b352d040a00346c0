/*
 * Retrofit service for the base API. Its one POST sends a parameter map as the body and returns an
 * HttpResult-wrapped response.
 */
package com.landalin.baselibs.http

import com.landalin.baselibs.http.response.GetRsaEncryptResponse
import com.landalin.baselibs.http.response.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {

    /**
     * 获取对称密钥
     */
    @POST("rest/sabill/getRsaEncrypt")
    suspend fun getRsaEncrypt(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): HttpResult<GetRsaEncryptResponse?>

}
