/*
 * Declares the Koin modules that wire up the app: Retrofit API services created once, view models
 * whose constructor arguments Koin resolves by type with get(), and repositories created fresh on
 * each request. The three modules are combined into one list for startup.
 */
package com.landalin.home.utils

import com.landalin.home.checkup.CheckUpRepository
import com.landalin.home.checkup.CheckUpViewModule
import com.landalin.home.ui.classroom.ClassroomViewModel
import com.landalin.home.ui.classroom.CourseViewModel
import com.landalin.home.ui.classroom.model.ClassroomApi
import com.landalin.home.ui.morefunction.MoreFuncRepository
import com.landalin.home.ui.morefunction.MoreFuncViewModel
import com.landalin.home.ui.trade.TradeViewModel
import com.landalin.home.ui.trade.model.TradeApi
import com.landalin.network.BaseRetrofitClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * @Describe Http Services
 */
val httpModel = module {
    // Both APIs use the same server base; single builds each service once, on first request.
    // BaseRetrofitClient is not declared here, so it must come from another loaded module.
    single<ClassroomApi> { get<BaseRetrofitClient>().getService(ClassroomApi::class.java, BaseRetrofitClient.mOspServerApi) }
    single<TradeApi> { get<BaseRetrofitClient>().getService(TradeApi::class.java, BaseRetrofitClient.mOspServerApi)}

}

/**
 * @Describe class ViewModel
 */
val viewModelModule = module {
    viewModel {
        CheckUpViewModule(get())
    }
    viewModel {
        MoreFuncViewModel(get())
    }
    // The only view model here built without an injected dependency.
    viewModel {
        ClassroomViewModel()
    }
    viewModel {
        CourseViewModel(get())
    }
    viewModel {
        TradeViewModel(get())
    }
}


/**
 * @Describe class Repository
 */
val repositoryModule = module {
    // factory makes a new repository on every get(), so view models do not share repository
    // instances.
    factory { CheckUpRepository() }
    factory { MoreFuncRepository() }
}

//定义Koin appModule模块
val appModule: List<Module> = listOf(httpModel, viewModelModule, repositoryModule)
