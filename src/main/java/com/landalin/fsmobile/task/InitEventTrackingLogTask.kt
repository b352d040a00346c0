package com.landalin.fsmobile.task

import android.app.Application

import com.landalin.lib_task.task.Task

/**
 * Placeholder task; run does nothing.
 */
class InitEventTrackingLogTask(private val application: Application) : Task() {
    override fun run() {
    }

}
