/*
 * Retrofit interface for message notification settings: both endpoints POST a JSON body as suspend
 * calls, one querying the configuration and one saving it with no payload returned.
 */
package com.landalin.me.http

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.me.ui.messagenotification.model.data.MessageNotificationResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageApi {

    @POST("rest/sa/message/config/query")
    suspend fun requestMessage(@Body route: JSONObject): HttpResult<MessageNotificationResponse>

    @POST("rest/sa/message/config/save")
    suspend fun saveMessage(@Body route: JSONObject): HttpResult<Void>
}
