/*
 * Declares a Retrofit POST endpoint that sends an arbitrary body to the email lookup path and
 * suspends until an HttpResult wrapping ChatUserInfo arrives.
 */
package com.landalin.im.ui.chat.model

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.im.ui.chat.model.data.ChatUserInfo

import retrofit2.http.Body
import retrofit2.http.POST

interface ChatApi {

    @POST("rest/mobile/getEmail?")
    suspend fun getEMailInfo(@Body params: Any): HttpResult<ChatUserInfo>
}
