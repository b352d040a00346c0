/*
 * Reports this app's version name, version code and label to WebView JavaScript by reading the
 * package's own PackageInfo. A failed lookup is printed and answered with "", 0 or null.
 */
package com.landalin.baselibs.web.api

import android.content.Context
import android.content.pm.PackageManager
import android.webkit.JavascriptInterface

class JsAppInfoApi(private val context: Context) {

    @JavascriptInterface
    fun getAppVersionName(none: Any?): String {
        try {
            val pm = context.packageManager
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            // versionName is declared non-null here, so a null from the framework throws into the
            // outer catch and also yields "".
            val versionName: String = packageInfo.versionName
            try {
                if (versionName.isEmpty()) {
                    return ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    //获取应用版本号
    @JavascriptInterface
    fun getVersionCode(none: Any?): Int {
        val packageManager = context.packageManager
        try {
            val packInfo = packageManager
                .getPackageInfo(context.packageName, 0)
            return packInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }

    //获取应用名称
    @JavascriptInterface
    fun getAppName(none: Any?): String? {
        val packageManager = context.packageManager
        try {

            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // Reads the label's resource ID and resolves it through this context's resources, so
            // the name follows the current configuration.
            val labelRes = packageInfo.applicationInfo.labelRes
            return context.resources.getString(labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

}
