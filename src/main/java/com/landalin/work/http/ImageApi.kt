/*
 * Single-endpoint Retrofit interface: one suspend POST sends a JSONObject body and returns
 * ImageBeanResponse wrapped in HttpResult, and RetrofitClient.mOSPImageServer builds it.
 */
package com.landalin.work.http

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.work.response.base.ImageBeanResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ImageApi {

    /**
     * OSP 图片的查询
     *
     * @param params RouterParam
     */
    @POST("rest/image/bill/loadData")
    suspend fun loadImageUrl(@Body params: JSONObject):HttpResult<ImageBeanResponse>
}
