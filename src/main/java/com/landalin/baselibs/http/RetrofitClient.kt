/*
 * Singleton of lazily built Retrofit services, each created once on first access. Api uses the
 * default base URL, while the patch and user-info services use mOspServerApi.
 */
package com.landalin.baselibs.http

import com.landalin.network.BaseRetrofitClient

object RetrofitClient : BaseRetrofitClient() {

    /**
     * baseApi
     */
    val mApi: Api by lazy {
        getService(Api::class.java)
    }

    /**
     * 热更新
     */
    val patchApi: PatchApi by lazy {
        getService(PatchApi::class.java, mOspServerApi)
    }

    /**
     * 获取扩展人员信息
     */
    val mExpandUserInfoApi: ExpandUserInfoApi by lazy {
        getService(ExpandUserInfoApi::class.java, mOspServerApi)
    }

}
