/*
 * Hooks the voice module into the app: init starts the voice engine with the Application, and
 * loadAppModules gives Koin the definitions that the assistant screen resolves.
 */
package com.landalin.module_aiui

import android.app.Application
import com.landalin.basecode.IModuleApl
import com.landalin.module_aiui.http.RetrofitClient
import com.landalin.module_aiui.ui.AIUIViewModule
import com.landalin.psailibrary.AIManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The voice assistant module: sets up the voice engine, which the assistant screen and the main
 * screen's wake-up use, and supplies the screen's view model.
 */
class AIUIModuleApl : IModuleApl {

    private val appModule = module {
        single { RetrofitClient }
        // get() fills the view model's constructor argument by type from Koin, and each ViewModel
        // owner gets its own instance.
        viewModel { AIUIViewModule(get()) }
    }

    override fun init(application: Application) {
        AIManager.init(application)
    }

    override fun loadAppModules(): List<Module> = listOf(appModule)
}
