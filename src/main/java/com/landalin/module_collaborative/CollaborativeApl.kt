/*
 * Plugs this module into the app's module loading by returning appModule for Koin, with nothing to
 * do at init.
 */
package com.landalin.module_collaborative

import android.app.Application
import com.landalin.basecode.IModuleApl
import org.koin.core.module.Module

class CollaborativeApl : IModuleApl {

    /**
     * 加载koin注入的模块
     */
    override fun loadAppModules(): List<Module> {
        return appModule
    }

    override fun init(application: Application) {
    }
}
