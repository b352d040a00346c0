/*
 * Singleton that lazily builds each API service on first access, all against the same
 * mOspServerApi base URL.
 */
package com.landalin.work.http

import com.landalin.network.BaseRetrofitClient

/**
 * api service
 */
object RetrofitClient :BaseRetrofitClient(){


    /**
     * This simply returns the RetrofitClient object itself.
     */
    val mRetrofitClient by lazy {
        RetrofitClient
    }

    val mServerApi: Api by lazy {
        getService(Api::class.java, mOspServerApi)
    }

    val mTaskApi: TaskApi by lazy {
        getService(TaskApi::class.java, mOspServerApi)
    }

    val mOSPImageServer: ImageApi by lazy {
        getService(ImageApi::class.java, mOspServerApi)
    }

}
