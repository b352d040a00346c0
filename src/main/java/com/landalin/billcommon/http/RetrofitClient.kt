package com.landalin.billcommon.http

import com.landalin.baselibs.http.ExpandUserInfoApi
import com.landalin.network.BaseRetrofitClient

object RetrofitClient: BaseRetrofitClient() {

    /**
     * Returns this same object, so it gives no separate instance.
     */
    val mRetrofitClient: RetrofitClient by lazy {
        RetrofitClient
    }

    /**
     * Lazy, so the service is built only on first use, when mOspServerApi is read.
     */
    val mServerApi: Api by lazy {
        getService(Api::class.java, mOspServerApi)
    }

    /**
     * Built the same way as mServerApi, so both point at the same base URL, yet each holds its own
     * lazily created instance.
     */
    val mTaskApi: Api by lazy {
        getService(Api::class.java, mOspServerApi)
    }

    /**
     * Uses the same base URL as Api but exposes ExpandUserInfoApi's endpoints.
     */
    val mExpandUserInfoApi: ExpandUserInfoApi by lazy {
        getService(ExpandUserInfoApi::class.java, mOspServerApi)
    }

}
