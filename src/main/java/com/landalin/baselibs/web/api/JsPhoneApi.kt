/*
 * Lets web pages open the dialer with a number filled in; nothing dials automatically, so the user
 * still places the call.
 */
package com.landalin.baselibs.web.api

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.landalin.basecode.ex.showErrorToasty

/**
 * 手机功能: 拨打电话(打开拨号界面)
 */
class JsPhoneApi(private val activity: Activity) {
    @JavascriptInterface
    fun callPhone(phoneNumber: Any?) {
        val number = phoneNumber?.toString()
        if (number.isNullOrBlank()) {
            showErrorToasty("电话号码为空")
            return
        }
        // JavaScript interface calls arrive off the UI thread, so starting the dialer is posted to
        // the UI thread.
        activity.runOnUiThread {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
    }
}
