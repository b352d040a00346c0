/*
 * Reports whether the device has an active network. Below Android M it checks the legacy
 * NetworkInfo state, and from M on it uses the network capabilities API.
 */
package com.landalin.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import com.landalin.basecode.BaseContext

object NetWorkUtils {

    fun getNETWORK_ENABLE(): Boolean {
        val cm =
            BaseContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo = cm.activeNetworkInfo
            if (networkInfo?.state == NetworkInfo.State.CONNECTED) {
                return true
            }
        } else {
            cm.activeNetwork?.let {
                // Any non-null capabilities object counts as enabled, whatever capabilities it
                // lists.
                cm.getNetworkCapabilities(it)?.let {
                    return true
                }
            }
        }
        // No active network, or one that is not connected, gives false.
        return false
    }

}
