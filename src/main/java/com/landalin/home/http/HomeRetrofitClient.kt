/*
 * Builds two HomeApi services lazily through BaseRetrofitClient: one on the platform server
 * address and one on the fixed weather domain.
 */
package com.landalin.home.http

import com.landalin.network.BaseRetrofitClient

/**
 * 主页面Http客户端
 */
object HomeRetrofitClient : BaseRetrofitClient() {

    private const val WEATHER_API_DOMAIN = "https://tianqiapi.com"

    /**
     * 默认（平台接口）
     */
    val mHomeApi: HomeApi by lazy { getService(HomeApi::class.java, mOspServerApi) }

    /**
     * 天气接口
     */
    val mWeatherApi: HomeApi by lazy { getService(HomeApi::class.java, WEATHER_API_DOMAIN) }

}
