/*
 * Registers with Xiaomi push only when running in the app's main process. shouldInit scans the
 * running processes for an entry that has this process's ID and the application's main process
 * name. The app ID and key are read from preferences.
 */
package com.landalin.fsmobile.task

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

import com.landalin.basecode.ex.PreferencesExt
import com.landalin.lib_task.task.Task
import com.xiaomi.mipush.sdk.MiPushClient

class InitXiaoMiPushTask(private val application: Application) : Task() {
    override fun run() {
        if (shouldInit()) {
            MiPushClient.registerPush(
                application,
                PreferencesExt().getValue("xiaoMiPushAppId", "YOUR_XIAOMI_APP_ID") as String,
                PreferencesExt().getValue("xiaoMiPushAppKey", "YOUR_XIAOMI_APP_KEY") as String
            )
        }
    }

    // Only register in the app's main process
    private fun shouldInit(): Boolean {
        val am =
            application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        val mainProcessName = application.applicationInfo.processName
        val myPid = Process.myPid()
        for (info in processInfos) {
            // Both the PID and the name must match, so any other process of the app returns false
            // and skips registration.
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }
}
