/*
 * Builds Retrofit service proxies that decode JSON with Gson and return RxJava 2 types, against a
 * base URL read from the "API" environment property with a per-package default as fallback. Each
 * read of mHttpClient builds a new OkHttpClient with the header and cache interceptors, no proxy
 * and 300-second timeouts. So every getService call gets its own client and Retrofit instance. The
 * base URL always ends in a slash, so relative endpoint paths join under its route prefix.
 */
package com.landalin.network

import com.landalin.basecode.BaseContext
import com.landalin.basecode.http.CacheInterceptor
import com.landalin.basecode.http.HeaderInterceptor
import com.landalin.shareddatamodule.EnvironmentVariable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

open class BaseRetrofitClient {

    /**
     * Passes S's class and so always uses the default base URL.
     */
    inline fun <reified S> getService(): S {
        return getService(S::class.java)
    }

    //根据传入的baseUrl，和api创建retrofit
    fun <S> getService(serviceClass: Class<S>, baseUrl: String = mOspServerApi): S {
        // Nothing is cached: repeated calls rebuild both the OkHttpClient and the Retrofit
        // instance.
        val retrofit = Retrofit.Builder()
            .client(mHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
        return retrofit.create(serviceClass)
    }

    companion object {
        private const val TIME_OUT = 300

        private fun getDefaultDomain(): String {
            // The fallback domain depends on whether the app's package name equals this one fixed
            // id.
            return if (BaseContext.application.packageName == "petrochina.cw.cwgx")
                "https://api-one.example/OSPServerAPI/api"
            else
                "https://api-two.example:8455/GatewayServiceP/api"
        }


        val mOspServerApi: String
            get() {
                // This is read on every access, so a changed property applies to the next
                // getService call.
                return format(EnvironmentVariable.getProperty("API", getDefaultDomain()))
            }


        private val mHttpClient: OkHttpClient
            get() {
                val builder = OkHttpClient.Builder()
                //添加被测项目通用的header
                builder.addInterceptor(HeaderInterceptor())
                //添加缓存拦截器
                builder.addInterceptor(CacheInterceptor())
                builder.proxy(Proxy.NO_PROXY)
                // TIME_OUT of 300 gives 300 seconds each for connect, the whole call, read and
                // write.
                builder.connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                    .callTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                return builder.build()
            }

        val httpClient: OkHttpClient
            get() = mHttpClient

        private fun format(url: String): String {
            // 防止base地址在环境变量配置时只有ip+port+路由前缀后面没加/（斜杠）。导致全局拼接接口前缀出现问题
            return if (url.endsWith("/")) {
                url
            } else {
                "$url/"
            }
        }
    }
}
