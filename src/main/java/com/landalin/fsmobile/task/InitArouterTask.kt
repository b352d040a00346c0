/*
 * Initialises ARouter with the application, so route lookups and navigation work afterwards.
 */
package com.landalin.fsmobile.task

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.lib_task.task.Task

class InitArouterTask(private val application: Application) : Task() {
    override fun run() {
        ARouter.init(application)
    }

}
