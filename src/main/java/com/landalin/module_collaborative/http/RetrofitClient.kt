/*
 * Holds the module's Retrofit service proxies, each built by getService from BaseRetrofitClient.
 */
package com.landalin.module_collaborative.http

import com.landalin.baselibs.view.image.ImageApi
import com.landalin.network.BaseRetrofitClient

/**
 *Describe:外部自定义的RetrofitClient，统一管理api
 */
object RetrofitClient : BaseRetrofitClient() {
    //用 by lazy 确保用到的时候才初始化
    val mApiService by lazy { getService(Api::class.java) }
    /**
     * Image endpoints come from the shared ImageApi interface, not Api.
     */
    val mImageService by lazy { getService(ImageApi::class.java) }
}
