/*
 * Shows a weather widget: a location fix feeds a shared WeatherBean, which is bound to the
 * widget_weather layout. requestGetWeatherInfo first asks the home API for cached weather for the
 * city. If the cache reply has a non-"0" code, null data or throws, getRealTimeWeatherInfo queries
 * the configured weather URL and posts a reply without errcode back to the cache. Both paths fill
 * the bean through loadWeatherInfo, which rebinds on the main thread.
 */
package com.landalin.home.widget.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocation
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.utils.LocationUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.home.BR
import com.landalin.home.R
import com.landalin.home.http.HomeRetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 天气
 */
class WeatherView : ConstraintLayout {
    private var mBinding: ViewDataBinding? = null
    /**
     * One bean is created lazily and mutated in place by every request, so each rebind shows the
     * latest values.
     */
    private val mWeatherBean by lazy { WeatherBean().initWeatherBean() }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * 初始化
     */
    private fun init(context: Context) {
        initBinding(context, mWeatherBean)
        // Runs from each constructor, so every location delivered to this callback starts a new
        // weather request.
        LocationUtils.addAMapLocationCallBack {
            requestGetWeatherInfo(it)
        }
    }

    /**
     * 获取城市天气信息
     */
    fun requestGetWeatherInfo(location: AMapLocation) {
        mWeatherBean.district = location.district
        context.httpLaunch {
            // 去除地址市字，如，南京
            val city = location.city.replace("市", "")
            // The city with every "市" removed, e.g. "南京市" becomes "南京", is the cache key.
            getCacheWeatherInfo(city, mWeatherBean)
            // 更新view布局
            withContext(Dispatchers.Main) {
                // Runs after every outcome, including a null cache result where loadWeatherInfo is
                // never called, so at least the new district is shown.
                initBinding(context, mWeatherBean)
            }
        }
    }

    /**
     * 设置天气信息
     */
    private suspend fun loadWeatherInfo(weatherBean: WeatherBean, response: JSONObject?) {
        // A null response or a missing key yields "--" for that field.
        weatherBean.weather = response?.getString("wea") ?: "--"
        weatherBean.temperature = response?.getString("tem") ?: "--"
        weatherBean.weatherIcon =
            weatherBean.initWeatherIcon(response?.getString("wea_img") ?: "--")
        // The same "wea_img" code selects both the icon and the background.
        weatherBean.background = weatherBean.initWeatherBg(response?.getString("wea_img") ?: "--")
        withContext(Dispatchers.Main) {
            initBinding(context, weatherBean)
        }
    }

    /**
     * 获取天气信息
     */
    private suspend fun getCacheWeatherInfo(city: String, weatherBean: WeatherBean) {
        try {
            val weatherResult = HomeRetrofitClient.mHomeApi.getCacheWeather(city)
            if (weatherResult == null) {
                httpResultNull()
                return
            }
            // Only code "0" with non-null data uses the cache; every other case falls through to a
            // live request.
            if (weatherResult.code == "0") {
                if (weatherResult.data == null) {
                    BaseContext.getApplication()
                        .getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    getRealTimeWeatherInfo(
                        weatherBean,
                        city
                    )
                } else {
                    // data is cast to String and parsed as JSON; a failing cast or parse is caught
                    // below and triggers the live request.
                    val response = JSON.parseObject(weatherResult.data as String)
                    loadWeatherInfo(weatherBean, response)
                }
            } else {
                weatherResult.message ?: BaseContext.getApplication()
                    .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                getRealTimeWeatherInfo(
                    weatherBean,
                    city
                )
            }
        } catch (e: Exception) {
            getRealTimeWeatherInfo(weatherBean, city)
        }
    }

    /**
     * 获取实时天气信息
     */
    private suspend fun getRealTimeWeatherInfo(weatherBean: WeatherBean, city: String) {
        // Starts empty so that if the request throws, the catch still fills the bean with "--"
        // placeholders.
        var response = JSONObject()
        try {
            // Http请求获取天气信息
            response = HomeRetrofitClient.mWeatherApi
                .getWeather(EnvironmentPreference.weatherUrl)
            loadWeatherInfo(weatherBean, response)
            // 返回无错误码时缓存天气信息
            if (!response.containsKey("errcode")) {
                val params = JSONObject().apply {
                    put("City", city)
                    // The whole reply is stored as a JSON string, the form the cache branch later
                    // parses.
                    put("VALUE", JSONObject.toJSONString(response))
                }
                val body = JSONObject().apply {
                    put("params", params)
                }
                HomeRetrofitClient.mHomeApi.postCacheWeather(body)
            }
        } catch (e: Exception) {
            // If only postCacheWeather threw, this reloads the real reply already shown.
            loadWeatherInfo(weatherBean, response)
        }
    }

    /**
     * 初始化ViewBinding
     */
    private fun initBinding(context: Context, weatherBean: WeatherBean) {
        if (mBinding == null) {
            // Inflated once and attached to this view; later calls only reset the variable.
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.widget_weather,
                this,
                true
            )
        }
        mBinding?.apply {
            setVariable(BR.weather, weatherBean)
            // Applies the new bean immediately rather than on the next frame.
            executePendingBindings()
        }
    }

}
