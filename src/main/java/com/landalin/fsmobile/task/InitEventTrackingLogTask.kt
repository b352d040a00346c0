package com.landalin.fsmobile.task

import android.app.Application

import com.bralanor.tracker.Tracker
import com.bralanor.tracker.tasklog.LogUploadManager
import com.landalin.lib_task.task.Task

/**
 * Loads the click tracker's page configuration, writes the stored operation and request logs into the log
 * file and uploads it.
 */
class InitEventTrackingLogTask(private val application: Application) : Task() {
    override fun run() {
        Tracker.instance(application)
        LogUploadManager.getInstance().apply {
            updateStartTime(System.currentTimeMillis())
            startUploadTaskLog()
            startUploadHttpLog()
            uploadService()
        }
    }

}
