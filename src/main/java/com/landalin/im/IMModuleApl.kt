/*
 * Registers the IM module: init stores the Application in a companion lateinit field that
 * getInstance returns (throwing if init has not run), and loadAppModules hands back appModule.
 */
package com.landalin.im

import android.app.Application
import com.landalin.basecode.IModuleApl
import com.landalin.im.utils.appModule
import org.koin.core.module.Module

class IMModuleApl: IModuleApl {

    companion object {
        lateinit var sApplication: Application
        fun getInstance(): Application {
            return sApplication
        }
    }

    override fun init(application: Application) {
        sApplication = application
    }

    override fun loadAppModules(): List<Module> = appModule

}
