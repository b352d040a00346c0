/*
 * Retrofit interface whose suspend calls save an expense form and fetch the purpose options.
 */
package com.landalin.module_aiui.http

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.module_aiui.http.request.TravelPurposeRequestBean
import com.landalin.module_aiui.http.response.CCMDResponseData

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface Api {

    /**
     * 保存差旅报销
     */
    @POST("rest/sa/saveform")
    suspend fun saveBillInfo(
        @Body requestBody: RequestBody
    ): Any

    /**
     * 获取事由
     */
    @POST("rest/travel/purpose")
    suspend fun restTravelPurpose(
        @Body requestBean: TravelPurposeRequestBean,
    ): HttpResult<List<CCMDResponseData>>

}
