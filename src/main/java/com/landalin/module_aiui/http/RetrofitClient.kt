/*
 * Singleton client that exposes the Api service.
 */
package com.landalin.module_aiui.http

import com.landalin.network.BaseRetrofitClient

object RetrofitClient : BaseRetrofitClient() {
    val mRetrofitClient: RetrofitClient by lazy { RetrofitClient }

    /**
     * lazy runs getService once against mOspServerApi on first access, and later reads reuse that
     * instance.
     */
    val mTaskApi: Api by lazy {
        getService(Api::class.java, BaseRetrofitClient.mOspServerApi)
    }

}
