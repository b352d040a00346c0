/*
 * Initialises the XUI framework with the application and then turns off its debug logging.
 */
package com.landalin.fsmobile.task

import android.app.Application

import com.landalin.lib_task.task.Task
import com.xuexiang.xui.XUI

class InitXUITask(private val application: Application) : Task() {

    override fun run() {
        //一行代码开启 XUI 框架
        XUI.init(application)
        XUI.debug(false) //关闭UI框架调试日志

    }
}
