/*
 * init stores the package, the launcher activity and a context in object fields, and
 * setBadgeNumber reads them for every broadcast; calls made before init are ignored.
 */
package com.landalin.basecode.utils

import android.content.Context
import android.content.Intent

/**
 * Launcher icon badge: sends the badge-count broadcast the launchers that show counts listen to.
 * init gives the package and launcher activity the count belongs to.
 */
object DesktopCornerUtil {
    private var mPackageName: String? = null
    private var mLauncherClassName: String? = null
    private var mContext: Context? = null

    @JvmStatic
    fun init(packageName: String, launcherClassName: String, context: Context) {
        mPackageName = packageName
        mLauncherClassName = launcherClassName
        // Keeping the application context avoids holding on to an activity; the given context is
        // used only when it has none.
        mContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun setBadgeNumber(number: Int) {
        val context = mContext ?: return
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        // Negative counts go out as 0.
        intent.putExtra("badge_count", number.coerceAtLeast(0))
        intent.putExtra("badge_count_package_name", mPackageName)
        intent.putExtra("badge_count_class_name", mLauncherClassName)
        context.sendBroadcast(intent)
    }
}
