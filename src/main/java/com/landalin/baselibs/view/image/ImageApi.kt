/*
 * Declares the two Retrofit POST calls for images, one loading a document's images and one
 * deleting images, each taking a raw fastjson body.
 */
package com.landalin.baselibs.view.image

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

interface ImageApi {

    @POST("rest/image/bill/loadData")
    suspend fun loadImageUrl(@Body  route: JSONObject): HttpResult<ImageBeanResponse>?

    @POST("rest/image/bill/delete")
    suspend fun deleteImage(@Body  route: JSONObject): HttpResult<Void>?

}
