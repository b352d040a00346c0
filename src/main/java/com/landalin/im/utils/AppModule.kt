/*
 * Declares the Koin modules and gathers them into one list, appModule.
 */
package com.landalin.im.utils

import com.landalin.im.ui.chat.ChatViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

//本地数据层
val localModel = module {

}

//网络数据层
val httpModel = module {

}

//ViewModel
val viewModelModule = module {
    // Built with no constructor arguments, so nothing is injected from the other modules.
    viewModel { ChatViewModel() }
}

//数据仓库Repository
val repositoryModule = module {

}

/**
 * The other three modules are empty, so only ChatViewModel is contributed.
 */
val appModule = listOf(viewModelModule, repositoryModule, localModel, httpModel)
