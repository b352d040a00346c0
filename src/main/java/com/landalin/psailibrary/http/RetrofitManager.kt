/*
 * Keeps one shared Retrofit whose OkHttpClient can be replaced: getInstances ensures a client
 * exists and rebuilds the Retrofit whenever the client changes. With no client supplied, a default
 * with body logging and 300-second timeouts is built once.
 */
package com.landalin.psailibrary.http

import com.google.gson.Gson
import com.landalin.psailibrary.AIConstance
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager private constructor() {

    private var mRetrofit: Retrofit? = null

    private var mOkHttpClient: OkHttpClient? = null

    /**
     * Null until the first getInstances call binds a client, so read it only after calling
     * getInstances.
     */
    val retrofit: Retrofit?
        get() = mRetrofit

    /**
     * 绑定OkhttpClient对象
     */
    private fun bindOkHttp() {
        mRetrofit = Retrofit.Builder()
            .baseUrl(AIConstance.AINetUrl.YANZHI_URL)
            .client(mOkHttpClient!!)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    companion object {

        private val INSTANCES = RetrofitManager()
        private const val TIME_OUT = 300L

        fun getInstances(): RetrofitManager {
            return getInstances(null)
        }

        fun getInstances(okHttpClient: OkHttpClient?): RetrofitManager {
            var client: OkHttpClient? = okHttpClient
            // A default client is built only when none was passed and none is stored, so later
            // no-argument calls keep whatever client is current.
            if (okHttpClient == null && INSTANCES.mOkHttpClient == null) {
                val httpLoggingInterceptor = HttpLoggingInterceptor(LoggingInterceptor())
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                client = OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .build()
            }
            // A new Retrofit is built only when the client differs from the stored one, so
            // repeated calls with the same client reuse it.
            if (client != null && client != INSTANCES.mOkHttpClient) {
                INSTANCES.mOkHttpClient = client
                INSTANCES.bindOkHttp()
            }
            return INSTANCES
        }
    }
}
