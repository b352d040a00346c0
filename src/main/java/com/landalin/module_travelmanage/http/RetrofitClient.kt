package com.landalin.module_travelmanage.http

import com.landalin.network.BaseRetrofitClient

/**
 * Holds the module's service instances; each is built on use against the current "API" setting.
 */
object RetrofitClient : BaseRetrofitClient() {

    /**
     * Uses the default base URL from BaseRetrofitClient.
     */
    val mApiService: Api get() = getService(Api::class.java)

    val mIDInfoService: IDInfoApi get() =
        // Passing mOspServerApi points IDInfoApi at a different server than Api.
        getService(
            IDInfoApi::class.java,
            BaseRetrofitClient.mOspServerApi)

}
