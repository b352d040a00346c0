/*
 * Builds pieces for HTTP calls: an Api proxy from the RetrofitManager singleton's Retrofit, which
 * is null while that Retrofit is null, and JSON request bodies, where any object is serialized by
 * Gson and then wrapped by createPosJsonBody.
 */
package com.landalin.psailibrary.utils

import com.google.gson.Gson
import com.landalin.psailibrary.http.Api
import com.landalin.psailibrary.http.RetrofitManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 接口 使用api 需要初始化 RetrofitManager
 */
val apiService: Api? get() = RetrofitManager.getInstances().retrofit?.create(Api::class.java)

/**
 * 将任意对象用json方式生成RequestBody
 */
fun Any.toRequestBody(): RequestBody {
    val jsonStr = Gson().toJson(this)
    return createPosJsonBody(jsonStr)
}

/**
 * 创建请求数据
 */
fun createPosJsonBody(jsonData: String): RequestBody {
    LogUtils.d("请求的数据：$jsonData")
    // The full payload is logged before wrapping, so every JSON body built here reaches the debug
    // log.
    return jsonData.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
}
