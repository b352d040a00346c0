/*
 * Contract for a module that supplies Koin modules and initializes itself with the application.
 */
package com.landalin.basecode

import android.app.Application
import org.koin.core.module.Module

interface IModuleApl {
    //模块之间依赖注入
    fun loadAppModules(): List<Module>

    fun init(application: Application)
}
