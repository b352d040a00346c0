/*
 * Declares the Retrofit endpoints for bill data as suspend POST calls. Each sends a raw
 * RequestBody to a path relative to the service's base URL and returns the parsed body wrapped in
 * HttpResult.
 */
package com.landalin.taskdispose.http

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.taskdispose.http.response.BillInfoResponseBean
import com.landalin.taskdispose.http.response.CQSLApplyBillResponseBean
import com.landalin.taskdispose.http.response.TCSLResponseBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 单据相关API接口
 * */
interface BillApi {

    @POST("rest/sabill/queryBdj")
    suspend fun getCQSLApplyBillList(@Body body: RequestBody): HttpResult<CQSLApplyBillResponseBean>

    @POST("rest/sabill/getformdata")
    suspend fun getFormData(@Body body: RequestBody): HttpResult<BillInfoResponseBean>

    @POST("rest/sa/cqsl")
    suspend fun getSaCQSL(@Body body: RequestBody): HttpResult<TCSLResponseBean>
}
