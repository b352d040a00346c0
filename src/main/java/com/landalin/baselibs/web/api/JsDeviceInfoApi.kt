/*
 * Returns device and system facts to JavaScript as plain strings. Most methods read a Build field
 * or the default Locale and ignore their argument. Only getDeviceScreenInfo uses the activity,
 * serializing its display metrics to JSON.
 */
package com.landalin.baselibs.web.api

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import java.util.Locale

internal class JsDeviceInfoApi(private val activity: Activity) {

    /**设备生产商*/
    @JavascriptInterface
    fun getDeviceManufacturer(any: Any?): String {
        return Build.MANUFACTURER
    }

    /**品牌*/
    @JavascriptInterface
    fun getDeviceBrand(any: Any?): String {
        return Build.BRAND
    }

    /**设备型号*/
    @JavascriptInterface
    fun getDeviceModel(any: Any?): String {
        return Build.MODEL
    }

    /*设备名称*/
    @JavascriptInterface
    fun getDeviceName(any: Any?): String {
        return Build.DEVICE
    }

    /**硬件名称*/
    @JavascriptInterface
    fun getDeviceBoard(any: Any?): String {
        return Build.BOARD
    }

    /**设备屏幕信息*/
    @JavascriptInterface
    fun getDeviceScreenInfo(any: Any?): String {
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        // getMetrics fills the empty object, and Gson then writes its fields, such as widthPixels,
        // heightPixels and density.
        display.getMetrics(metrics)
        return Gson().toJson(metrics)
    }

    /**系统语言*/
    @JavascriptInterface
    fun getSystemLanguage(any: Any?): String {
        // Only the language code is returned, for example "zh" or "en", without the country.
        return Locale.getDefault().language
    }

    /**系统版本*/
    @JavascriptInterface
    fun getSystemVersion(any: Any?): String {
        return Build.VERSION.RELEASE//系统版本
    }
}
