/*
 * Retrofit endpoint that posts the parameter map as the request body and returns the wrapped trade
 * link, or null.
 */
package com.landalin.home.ui.trade.model

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.home.ui.trade.model.data.TradeUrl
import retrofit2.http.Body
import retrofit2.http.POST

interface TradeApi {

    /**获取业务分析链接**/
    @POST("v1/app/gseckey")
    suspend fun getTradeUrl(@Body params: MutableMap<String,Any>): HttpResult<TradeUrl>?
}
