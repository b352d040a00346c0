/*
 * Starts Bugly crash reporting and tags reports with the user ID and user name read from
 * EnvironmentPreference at the moment this task runs.
 */
package com.landalin.fsmobile.task

import android.app.Application

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.lib_task.task.Task
import com.tencent.bugly.crashreport.CrashReport

class InitBuglyTask(private val application:Application):Task(){
    override fun run() {
        CrashReport.initCrashReport(application)
        CrashReport.setUserId(EnvironmentPreference.userID)
        CrashReport.putUserData(application,"UserName",EnvironmentPreference.userName)
        CrashReport.enableBugly(true)
    }

}
