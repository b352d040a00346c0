/*
 * Singleton that lazily creates both Retrofit API services against the same mOspServerApi base.
 */
package com.landalin.fsmobile.http

import com.landalin.network.BaseRetrofitClient

object RetrofitClient : BaseRetrofitClient() {

    /**
     * Lazy builds each service once, on first access, with synchronized initialization.
     */
    val mLoginApi: LoginApi by lazy { getService(LoginApi::class.java, mOspServerApi) }

    val mServerApi: Api by lazy { getService(Api::class.java, mOspServerApi) }
}
