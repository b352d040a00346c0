/*
 * Retrofit service for the invoice backend, where each call is a suspend function whose payload
 * comes wrapped in HttpResult. Most endpoints take a fastjson JSONObject as the JSON request body.
 * Two multipart endpoints send image files plus extra form fields. getAccessToken is a GET whose
 * query parameter is fixed in the path. Relative paths resolve against the base URL of the client
 * that RetrofitClient builds.
 */
package com.landalin.invoice.http

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.bean.InvoiceScanListBean
import com.landalin.invoice.bean.TokenBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import java.util.HashMap

/**
 * With PartMap, each map entry becomes a separate multipart part named by its key. imageIoIdentify
 * sends one file part, while uploadImage sends a list of file parts in one request.
 */
interface InvoiceApi {

    /**
     * 识别接口
     */
    @POST("rest/image/ocr/recognize")
    suspend fun imageIdentify(@Body body: JSONObject): HttpResult<MutableList<FInvoiceBean>>

    /**
     * 识别接口（上传文件）
     */
    @Multipart
    @POST("rest/image/ocr/inRecognize")
    suspend fun imageIoIdentify(
        @Part file: MultipartBody.Part,
        @PartMap params: HashMap<String, RequestBody>
    ): HttpResult<MutableList<FInvoiceBean>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("rest/image/flowcloud")
    suspend fun uploadImage(
        @Part file: MutableList<MultipartBody.Part>,
        @PartMap params: HashMap<String, RequestBody>
    ): HttpResult<JSONObject>


    /**
     * 更新
     */
    @POST("rest/image/edit")
    suspend fun update(@Body record: JSONObject): HttpResult<JSONObject>

    /**
     * 删除
     */
    @POST("rest/image/cloud/delete")
    suspend fun delete(@Body record: JSONObject): HttpResult<JSONObject>

    /**
     * 上传云 附件
     */
    @POST("rest/image/cloud/upload")
    suspend fun upload(@Body record: JSONObject): HttpResult<JSONObject>

    /**
     * 扫描查询接口
     */
    @POST("rest/image/cloud/load")
    suspend fun getInvoiceInfo(@Body record: JSONObject): HttpResult<InvoiceScanListBean>

    /**
     * 获取access_token
     */
    @GET("v1/wx/getactoken?Token=test")
    suspend fun getAccessToken() : HttpResult<TokenBean>

    /**
     * 图片更新状态
     */
    @POST("rest/image/check")
    suspend fun imgCheckTrue(@Body record: JSONObject) : HttpResult<JSONObject>
}
