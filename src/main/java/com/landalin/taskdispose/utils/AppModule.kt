/*
 * Declares the Koin definitions of the task module and hands them out as one list from
 * getAppModule. Both modules are needed because view model constructors resolve their arguments
 * with get() against whatever is registered. A viewModel definition gives each owner its own
 * instance, repositories are built fresh on every request, and RetrofitClient is shared.
 */
package com.landalin.taskdispose.utils

import com.landalin.taskdispose.http.RetrofitClient
import com.landalin.taskdispose.ui.approval.WaitApprovalViewModel
import com.landalin.taskdispose.ui.basebill.BillActivityViewModel
import com.landalin.taskdispose.ui.basebill.TaskBillRepository
import com.landalin.taskdispose.ui.basebill.TaskCommonViewModel
import com.landalin.taskdispose.ui.billinfo.BillInfoViewModel
import com.landalin.taskdispose.ui.cqsl.CQSLApplyBillViewModule
import com.landalin.taskdispose.ui.cqsl.gobook.CQSLGoBookViewModule
import com.landalin.taskdispose.ui.makebill.fragment.MakeBillViewModel
import com.landalin.taskdispose.ui.settlement.SettlementRepository
import com.landalin.taskdispose.ui.settlement.SettlementViewModel
import com.landalin.taskdispose.ui.tmis.TmisRepository
import com.landalin.taskdispose.ui.tmis.TmisViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * 待办模块的 ViewModel，仓库在 repositoryModule 中
 */
val viewModelModule = module {
    // Each get() is resolved by type when the view model is created, so a type with no definition
    // makes that view model fail when first requested, not when Koin starts.
    viewModel { TaskCommonViewModel(get()) }
    viewModel { MakeBillViewModel(get()) }
    viewModel { SettlementViewModel(get()) }
    viewModel { TmisViewModel(get()) }
    viewModel { BillInfoViewModel(get(), get()) }
    viewModel { CQSLApplyBillViewModule(get()) }
    viewModel { CQSLGoBookViewModule() }
    viewModel { BillActivityViewModel() }
    viewModel { WaitApprovalViewModel() }
}

val repositoryModule = module {
    // single hands every requester the same RetrofitClient object.
    single { RetrofitClient }
    // factory builds a new repository on each get(), so two view models never share one.
    factory { TaskBillRepository() }
    factory { SettlementRepository() }
    factory { TmisRepository() }
}

fun getAppModule(): List<Module> = listOf(viewModelModule, repositoryModule)
