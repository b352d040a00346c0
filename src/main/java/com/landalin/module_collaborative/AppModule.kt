/*
 * Declares Koin dependency wiring. repositoryModule builds each repository around the one
 * registered RetrofitClient, and viewModelModule builds each view model from those repositories.
 * appModule merges both, and both must be loaded together because the view models resolve their
 * repositories from repositoryModule.
 */
package com.landalin.module_collaborative

import com.landalin.module_collaborative.http.RetrofitClient
import com.landalin.module_collaborative.ui.business_type_select.BusinessTypeSelectRepository
import com.landalin.module_collaborative.ui.business_type_select.BusinessTypeSelectViewModel
import com.landalin.module_collaborative.ui.fragment.image_info.ImageInfoFragmentViewModel
import com.landalin.module_collaborative.ui.fragment.list.CollaborativeListRepository
import com.landalin.module_collaborative.ui.fragment.list.CollaborativeListViewModel
import com.landalin.module_collaborative.ui.image_processing.ImageProcessingRepository
import com.landalin.module_collaborative.ui.image_processing.ImageProcessingViewModel
import com.landalin.module_collaborative.ui.launch_collaborative.LaunchCollaborativeRepository
import com.landalin.module_collaborative.ui.launch_collaborative.LaunchCollaborativeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { LaunchCollaborativeViewModel(get<LaunchCollaborativeRepository>()) }
    // This view model gets two repositories. Repositories are factories, so its
    // ImageProcessingRepository is a separate instance from the one ImageProcessingViewModel
    // receives.
    viewModel { CollaborativeListViewModel(get<CollaborativeListRepository>(),
        get<ImageProcessingRepository>()) }
    viewModel { ImageProcessingViewModel(get<ImageProcessingRepository>()) }
    viewModel { BusinessTypeSelectViewModel(get<BusinessTypeSelectRepository>()) }

    // This view model also gets a fresh ImageProcessingRepository and shares no repository state
    // with the view models above.
    viewModel { ImageInfoFragmentViewModel(get<ImageProcessingRepository>()) }
}

val repositoryModule = module {
    // 1. 显式注册 RetrofitClient 单例
    single { RetrofitClient }

    // 2. 显式使用 get<RetrofitClient>() 传入依赖
    factory { CollaborativeListRepository(get<RetrofitClient>()) }
    // Each factory creates a new repository on every get, so only the RetrofitClient beneath them
    // is shared.
    factory { LaunchCollaborativeRepository(get<RetrofitClient>()) }
    factory { ImageProcessingRepository(get<RetrofitClient>()) }
    factory { BusinessTypeSelectRepository(get<RetrofitClient>()) }
}

// 合并所有模块
val appModule = listOf(viewModelModule, repositoryModule)
