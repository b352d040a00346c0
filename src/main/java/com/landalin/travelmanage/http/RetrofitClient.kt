/*
 * Exposes one IDInfoApi service, created through getService on first access.
 */
package com.landalin.travelmanage.http

import com.landalin.network.BaseRetrofitClient

object RetrofitClient : BaseRetrofitClient() {

    val mIDInfoService: IDInfoApi by lazy {
        getService(IDInfoApi::class.java, mOspServerApi)
    }

}
