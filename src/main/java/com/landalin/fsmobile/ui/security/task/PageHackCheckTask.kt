/*
 * Reports whether the app's own process is in the foreground or visible. It scans
 * ActivityManager's running processes for an entry named after the package and classifies that
 * entry's importance.
 */
package com.landalin.fsmobile.ui.security.task

import android.app.ActivityManager
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.lzy.safecheck.task.AbstractCheckTask
import com.landalin.basecode.utils.LogUtils

open class PageHackCheckTask(activity: FragmentActivity) : AbstractCheckTask(activity) {

    private val myActivity = activity

    override fun check(): Boolean {
        var isFront = false
        val activityManager = myActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // This placeholder is only seen in the log line when no process matches, and isFront then
        // stays false.
        var appProcessName = "empty"
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.processName == myActivity.getPackageName()) {
                appProcessName = appProcess.processName
                // Cached importance, or anything that is neither foreground nor visible, marks the
                // process as background and skips the checks below.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                    || appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                ) {
                    isFront = false
                    continue
                }
                // Only foreground or visible importance reaches this point, so both branches set
                // isFront to true, and if several entries matched, the last one decides.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isFront = true
                }
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    isFront = true
                }
            }
        }
        LogUtils.e("PageHackCheckTask", "程序$appProcessName" + "是否在前台：$isFront")
        //这里在验证的时候返回true也是成功
        return isFront
    }
}
