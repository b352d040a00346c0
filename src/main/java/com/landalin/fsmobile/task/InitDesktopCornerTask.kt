/*
 * Passes DesktopCornerUtil the app's package name, the launcher activity path kept in
 * EnvironmentPreference and the application itself; the path is read when this task runs.
 */
package com.landalin.fsmobile.task

import android.app.Application

import com.landalin.basecode.utils.DesktopCornerUtil
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.lib_task.task.Task

class InitDesktopCornerTask(private val application: Application) : Task() {
    override fun run() {
        DesktopCornerUtil.init(
            application.packageName,
            EnvironmentPreference.appLauncherActivityPath,
            application
        )
    }
}
