/*
 * Passes each request on unchanged while a background ping check cancels the whole call if the
 * network cannot be reached.
 */
package com.landalin.basecode.http

import com.landalin.basecode.utils.NetUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络不可用（ping 不通）时取消请求
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // The check runs alongside proceed below, so a cancel may land before, during or after the
        // exchange.
        GlobalScope.launch {
            if (!NetUtils.isAvailableByPing(null)) {
                chain.call().cancel()
            }
        }
        return chain.proceed(builder.build())
    }
}
