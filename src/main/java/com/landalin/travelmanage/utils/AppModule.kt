/*
 * Declares the Koin dependency graph: view models get their constructor arguments by get() from
 * the repository definitions, and appModule bundles every module so they load together.
 */
package com.landalin.travelmanage.utils

import com.landalin.billcommon.BillOptRepository
import com.landalin.travelmanage.http.RetrofitClient
import com.landalin.travelmanage.ui.idinfo_complete.IDInfoCompleteRepository
import com.landalin.travelmanage.ui.idinfo_complete.IDInfoCompleteViewModel
import com.landalin.travelmanage.ui.viewmodule.CommonBillViewModule
import com.landalin.travelmanage.ui.viewmodule.ExpenseApplyViewModule
import com.landalin.travelmanage.ui.viewmodule.ExpenseClaimInfoViewModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * koin方法注入
 *
 */
val localModel = module {

}

/**
 * Each get() resolves the single constructor argument from another loaded definition, so lookup
 * fails if none matches.
 */
val viewModelModule = module {
    viewModel { ExpenseClaimInfoViewModule(get()) }
    viewModel { ExpenseApplyViewModule(get()) }
    viewModel { IDInfoCompleteViewModel(get()) }
    viewModel { CommonBillViewModule(get()) }
}

val repositoryModule = module {
    // module_travelmanage (loaded before this part) declares the same repository
    single(override = true) { BillOptRepository() }
    // Registers the RetrofitClient object itself, so every lookup returns that same instance.
    single { RetrofitClient }
    // Factory builds a fresh repository on each injection.
    factory{ IDInfoCompleteRepository(get())}
}

/**
 * localModel declares nothing yet, so listing it adds no definitions.
 */
val appModule = listOf(
    viewModelModule,
    repositoryModule,
    localModel
)
