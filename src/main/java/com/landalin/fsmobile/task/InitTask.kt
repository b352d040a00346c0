/*
 * Gives the application object to several libraries' static holders: the chat library's utilities
 * and context, the shared data module, BaseContext, the base utilities and the image uploader. It
 * also turns the chat library's logging off, and all of this runs on the main thread.
 */
package com.landalin.fsmobile.task

import android.app.Application

import com.jaltatec.chat.AppContext
import com.jaltatec.chat.LogUtils
import com.jaltatec.chat.Utils
import com.landalin.basecode.BaseContext
import com.landalin.lib_task.task.Task

class InitTask(private val application: Application) : Task() {

    override fun run() {
        Utils.init(application)
        AppContext().onCreate(application)
        LogUtils.getConfig().isLogSwitch = false

        com.landalin.shareddatamodule.AppContext.setsInstances(application)

        BaseContext.application = application

        com.landalin.basecode.utils.Utils.init(application);
        com.landalin.baselibs.imageupload.ImageUploader.init(application)
    }

    override fun runOnMainThread(): Boolean {
        return true
    }
}
