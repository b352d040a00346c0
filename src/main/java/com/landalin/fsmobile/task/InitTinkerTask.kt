/*
 * Prepares Tinker hot patching: it fills SampleApplicationContext with the application, registers
 * the ApplicationLike with TinkerManager, and enables fast-crash protection and upgrade retry
 * before installing Tinker.
 */
package com.landalin.fsmobile.task

import android.app.Application

import com.landalin.lib_task.task.Task
import com.landalin.tinker.util.SampleApplicationContext
import com.landalin.tinker.util.TinkerManager
import com.tencent.tinker.entry.ApplicationLike
import com.tencent.tinker.lib.tinker.Tinker

class InitTinkerTask(
    private val applicationLike: ApplicationLike,
    private val application: Application
) : Task() {
    override fun run() {
        // The application and the context both point to the same Application object.
        SampleApplicationContext.application = application
        SampleApplicationContext.context = application
        TinkerManager.setTinkerApplicationLike(applicationLike)

        TinkerManager.initFastCrashProtect()

        // 开启升级重试功能
        TinkerManager.setUpgradeRetryEnable(true)
        // This comes after the ApplicationLike registration and the retry setting, so the install
        // sees both.
        TinkerManager.installTinker(applicationLike);
        Tinker.with(application)

    }
}
