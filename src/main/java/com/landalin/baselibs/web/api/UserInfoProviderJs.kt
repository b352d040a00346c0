/*
 * Gives web pages the logged-in user's stored properties as strings: userInfo, UserID and
 * UserCaption from EnvironmentVariable. Each lookup passes an empty string as the default for an
 * unset property.
 */
package com.landalin.baselibs.web.api

import android.webkit.JavascriptInterface
import com.landalin.shareddatamodule.EnvironmentVariable

/**
 * 网页获取当前登录用户信息
 */
class UserInfoProviderJs {
    @JavascriptInterface
    fun getUserInfo(params: Any?): String {
        return EnvironmentVariable.getProperty("userInfo", "")
    }

    @JavascriptInterface
    fun getUserId(params: Any?): String {
        return EnvironmentVariable.getProperty("UserID", "")
    }

    @JavascriptInterface
    fun getUserName(params: Any?): String {
        return EnvironmentVariable.getProperty("UserCaption", "")
    }
}
