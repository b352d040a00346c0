/*
 * Exposes stored environment properties to WebView JavaScript: the API address, app ID,
 * authorization and language. Each argument is ignored, and the first three fall back to an empty
 * string.
 */
package com.landalin.baselibs.web.api

import android.webkit.JavascriptInterface
import com.landalin.shareddatamodule.EnvironmentVariable

class ConfigProviderJs {
    @JavascriptInterface
    fun getAppUrl(params: Any?): String {
        return EnvironmentVariable.getProperty("API", "")
    }

    @JavascriptInterface
    fun getAppID(params: Any?): String {
        return EnvironmentVariable.getProperty("appID", "")
    }

    @JavascriptInterface
    fun getAppAuthorization(params: Any?): String {
        return EnvironmentVariable.getProperty("authorization", "")
    }

    @JavascriptInterface
    fun getAppLanguage(params: Any?): String {
        return EnvironmentVariable.getProperty("MultilingualLanguageNew")
    }
}
