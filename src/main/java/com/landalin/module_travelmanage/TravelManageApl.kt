package com.landalin.module_travelmanage

import android.app.Application
import com.landalin.basecode.IModuleApl
import org.koin.core.module.Module

/**
 * Registers this module by giving its Koin modules from appModule to the caller, while init does
 * nothing.
 */
class TravelManageApl : IModuleApl {
    override fun loadAppModules(): List<Module> {
        return appModule
    }

    override fun init(application: Application) {

    }
}
