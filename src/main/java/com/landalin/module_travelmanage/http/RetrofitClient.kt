package com.landalin.module_travelmanage.http

import com.landalin.network.BaseRetrofitClient

/**
 * Holds the module's service instances; each is created on first use and then reused.
 */
object RetrofitClient : BaseRetrofitClient() {

    /**
     * Uses the default base URL from BaseRetrofitClient.
     */
    val mApiService by lazy { getService(Api::class.java) }

    val mIDInfoService by lazy {
        // Passing mOspServerApi points IDInfoApi at a different server than Api.
        getService(
            IDInfoApi::class.java,
            BaseRetrofitClient.mOspServerApi)
    }

}
