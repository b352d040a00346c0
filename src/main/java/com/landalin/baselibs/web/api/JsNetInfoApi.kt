/*
 * Answers connectivity queries from web pages using the ConnectivityManager system service. Both
 * methods branch on API level: from Android M they inspect the NetworkCapabilities of the active
 * network, and before that they fall back to the type of the active NetworkInfo.
 */
package com.landalin.baselibs.web.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.webkit.JavascriptInterface

/**
 * Description : app 交互网络api
 */
class JsNetInfoApi(private val context: Context) {

    /**
     * 网络是否连接
     */
    @JavascriptInterface
    fun isInternetAvailable(none: Any?): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities =
                connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only the transport of the active network is checked, not whether it has validated
            // internet access; with no active network the capabilities are null and the result is
            // false.
            if (networkCapabilities != null) {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } else false
        } else {
            val networkInfo = connectivityManager?.activeNetworkInfo
            // Before M only Wi-Fi and mobile types count, so an ethernet-only device reports false
            // here although the M branch would accept it.
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI
                    || networkInfo.type == ConnectivityManager.TYPE_MOBILE)
        }
    }

    /**
     * wifi是否连接
     */
    @JavascriptInterface
    fun isWiFiConnected(none: Any?): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // This return exits the method directly; null capabilities, as when nothing is
            // connected, map to false.
            return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }

}
