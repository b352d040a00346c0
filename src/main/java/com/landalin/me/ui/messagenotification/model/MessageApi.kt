/*
 * Declares the Retrofit endpoints that read and save message notification settings. Both are
 * suspend calls that send any object as the JSON body and wrap the reply in HttpResult; saving
 * returns no payload.
 */
package com.landalin.me.ui.messagenotification.model

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.me.ui.messagenotification.model.data.MessageNoticeSetting
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageApi {


    @POST("rest/sa/message/config/query")
    suspend fun requestMessage(@Body route: Any): HttpResult<MessageNoticeSetting>

    @POST("rest/sa/message/config/save")
    suspend fun saveMessage(@Body route: Any): HttpResult<Void>

}
