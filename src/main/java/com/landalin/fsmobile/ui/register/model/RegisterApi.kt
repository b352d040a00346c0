/*
 * Declares three Retrofit suspend POST endpoints under rest/ paths; each sends an untyped body and
 * returns an HttpResult, with only the email lookup typed as EMailInfo.
 */
package com.landalin.fsmobile.ui.register.model

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.fsmobile.ui.register.model.data.EMailInfo
import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterApi {

    @POST("rest/sa/mobile/activation?")
    suspend fun register(@Body params: Any): HttpResult<Any>

    @POST("rest/sa/mobile/sendCode?")
    suspend fun sendCode(@Body params: Any): HttpResult<Any>

    /**
     * 获取员工邮箱信息
     */
    @POST("rest/mobile/getEmail?")
    suspend fun getEMailInfo(@Body params: Any): HttpResult<EMailInfo>
}
