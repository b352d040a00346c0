/*
 * Home module entry that keeps the Application passed to init in a companion field and supplies
 * the Koin modules from appModule.
 */
package com.landalin.home

import android.app.Application

import com.landalin.basecode.IModuleApl
import com.landalin.home.utils.appModule
import org.koin.core.module.Module

class HomeModuleApl: IModuleApl {

    companion object{
        lateinit var sApplication: Application
        /**
         * Reading this before init has run throws, because sApplication is lateinit.
         */
        val instance: Application
            get() = sApplication
    }


    override fun init(application: Application) {
        sApplication = application
    }

    override fun loadAppModules(): List<Module> {
        return appModule
    }
}
