/*
 * A banner with an icon and a one-line message that appears when the device has no usable network.
 * Clicking it opens system settings. An initial ping in init can show it at construction. While
 * the view is attached, a ConnectivityManager callback keeps a set of available networks and hides
 * or shows the banner as networks appear and disappear. Registering on attach and unregistering on
 * detach bounds the callback to the view's time in the window.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.R
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.NetUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NetworkErrorView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attr, defStyleAttr) {
    private var mConnectivityManager: ConnectivityManager? = null
    /**
     * Holds the networks currently reported available. With Wi-Fi and cellular both present,
     * losing Wi-Fi leaves cellular in the set, so the banner stays hidden.
     */
    private val mAvailableNetworks = mutableSetOf<Network>()
    private val mNetworkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            mAvailableNetworks.add(network)
            LogUtils.d("======当前网络处于可用状态======")
            // Callbacks can arrive off the main thread, so each visibility change is posted to the
            // view's UI thread.
            post { visibility = View.GONE }
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            LogUtils.d("======网络处于onLosing状态======")
            // Shows the banner as soon as any network starts going away, without checking the set.
            post { visibility = View.VISIBLE }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            LogUtils.d("网络已断开")
            mAvailableNetworks.remove(network)
            // The banner returns only after the last tracked network is lost.
            if (mAvailableNetworks.isEmpty()) {
                post { visibility = View.VISIBLE }
            }
        }

        override fun onUnavailable() {
            super.onUnavailable()
            LogUtils.d("当前网络不可用")
            post { visibility = View.VISIBLE }
        }
    }

    init {
        mConnectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        // Starts hidden. Only the ping below or a network callback makes it visible.
        visibility = View.GONE
        gravity = Gravity.CENTER
        setBackgroundColor(Color.parseColor("#FFFFE5E0"))
        val pxTextPadding = 16.dpToPx().toInt()
        val pxTop = 12.dpToPx().toInt()
        setPadding(pxTextPadding, pxTop, pxTextPadding, pxTop)

        buildErrorIcon()
        buildErrorMessage()

        // The whole banner is the click target.
        RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(NetworkErrorSettingsClickConsumer(this, context))
        // The ping runs in a coroutine, switching to the main dispatcher only to show the banner.
        // A successful ping changes nothing.
        GlobalScope.launch {
            val available = NetUtils.isAvailableByPing(null)
            if (!available){
                launch(Dispatchers.Main) {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun buildErrorIcon(){
        val errorIconView = ImageView(context).apply {
            setImageResource(R.drawable.ic_vector_network_error)
        }
        addView(errorIconView)
    }

    private fun buildErrorMessage() {
        val pxIconMarginTop = 12.dpToPx().toInt()
        val errorMessageLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Gives a 12 dp gap between the icon and the text.
        errorMessageLayoutParams.marginStart = pxIconMarginTop

        val errorMessageView = TextView(context).apply {
            text = "网络连接发生问题，请检查您的网络设置"
            isSingleLine = true
            setTextColor(Color.parseColor("#FFFF5B1A"))
        }
        addView(errorMessageView, errorMessageLayoutParams)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Matches networks that offer internet capability over either Wi-Fi or cellular transport.
        val builder: NetworkRequest.Builder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        //网络关注的特征 : 比如 WIfi、蜂窝网络
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        //这个是配置config:创建一个NetWorkRequest 对象
        val build = builder.build()
        mConnectivityManager?.registerNetworkCallback(build, mNetworkCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mConnectivityManager?.unregisterNetworkCallback(mNetworkCallback)
        // Cleared so that a later reattach rebuilds the set from fresh callbacks.
        mAvailableNetworks.clear()
    }
}
