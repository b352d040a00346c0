/*
 * Holds the module's Application: init stores it in a companion lateinit field that getInstance
 * returns, so getInstance throws if init has not run; loadAppModules returns appModule.
 */
package com.landalin.work

import android.app.Application

import com.landalin.basecode.IModuleApl
import com.landalin.work.utils.appModule

import org.koin.core.module.Module

class WorkModuleApl : IModuleApl{

    companion object {
         lateinit var sApplication: Application

         fun getInstance(): Application {
             return sApplication
         }
    }

    override fun init(application : Application) {
        sApplication = application
    }

    override fun loadAppModules(): List<Module> {
        return appModule
    }

}
