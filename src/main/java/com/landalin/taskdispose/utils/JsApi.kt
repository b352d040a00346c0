/*
 * Lets WebView JavaScript call getUserInfo, which ignores its argument and returns the stored user
 * info.
 */
package com.landalin.taskdispose.utils

import android.webkit.JavascriptInterface
import com.landalin.baselibs.preference.EnvironmentPreference

class JsApi {

    @JavascriptInterface
    fun getUserInfo(string: Any?):String? {
        return EnvironmentPreference.userInfo
    }

}
