/*
 * Hooks this module into app start-up: init keeps the Application in a companion field, and
 * loadAppModules returns the module's Koin modules.
 */
package com.landalin.me

import android.app.Application

import com.landalin.basecode.IModuleApl
import com.landalin.me.utils.appModule

import org.koin.core.module.Module

class MeModuleApl:  IModuleApl {

    companion object {
        lateinit  var sApplication: Application

        /**
         * Throws if called before init has set sApplication, because the field is lateinit.
         */
        fun getInstance(): Application {
            return sApplication
        }
    }

    override fun init(application: Application) {
        sApplication = application
    }

    override fun loadAppModules(): List<Module> {
        return appModule
    }
}
