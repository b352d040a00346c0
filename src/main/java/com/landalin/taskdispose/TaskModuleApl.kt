/*
 * Module entry point that supplies its Koin modules from getAppModule and keeps the Application in
 * a companion lateinit, so reading instance throws until init has run.
 */
package com.landalin.taskdispose

import android.app.Application
import com.landalin.basecode.IModuleApl
import com.landalin.taskdispose.utils.getAppModule
import org.koin.core.module.Module

class TaskModuleApl : IModuleApl {

    override fun loadAppModules(): List<Module> {
        return getAppModule()
    }

    override fun init(application: Application) {
        sApplication = application
    }

    companion object {
        lateinit var sApplication: Application

        val instance: Application
            get() = sApplication
    }
}
