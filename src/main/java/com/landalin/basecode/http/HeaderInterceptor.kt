/*
 * Copies each request, adds common headers built from EnvironmentVariable properties and the JVM
 * http.agent property, then proceeds with the copy.
 */
package com.landalin.basecode.http

import com.landalin.shareddatamodule.EnvironmentVariable
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 为请求添加公共请求头
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // addHeader appends, so a header the request already carries is kept alongside the new
        // value.
        headers().map {
            builder.addHeader(it.key, it.value)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        fun headers(): MutableMap<String, String> {
            val result = mutableMapOf<String, String>()
            val appID = EnvironmentVariable.getProperty("appID")
            val authorization = EnvironmentVariable.getProperty("authorization")
            // A value like en_US splits into language and country; when the property is absent the
            // pair falls back to zh and CN.
            val localLanguage = EnvironmentVariable.getProperty("MultilingualLanguageNew")?.split("_")
                ?: mutableListOf("zh", "CN")

            result["UserAgent"] = System.getProperty("http.agent").toString()
            result["International"] = localLanguage[0]
            // A value with no underscore splits into a single element, so index 1 throws.
            result["Country"] = localLanguage[1]
            result["appID"] = appID
            result["authorization"] = authorization
            return result
        }
    }
}
