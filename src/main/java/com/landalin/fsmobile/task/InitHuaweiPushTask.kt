/*
 * Turns on automatic initialisation of HMS push messaging, so the push token is requested without
 * an explicit call.
 */
package com.landalin.fsmobile.task

import android.app.Application

import com.huawei.hms.push.HmsMessaging
import com.landalin.lib_task.task.Task

class InitHuaweiPushTask(private val application: Application) : Task() {
    override fun run() {
        HmsMessaging.getInstance(application).autoInitEnabled = true
    }
}
