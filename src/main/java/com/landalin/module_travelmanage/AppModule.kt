/*
 * Sets up the Koin dependency graph for the travel-management module, with ViewModels in one
 * module and their data sources in another, both exported as one list. Each get() call is resolved
 * by type when the instance is created, so a ViewModel can only be built when repositoryModule is
 * loaded alongside viewModelModule.
 */
package com.landalin.module_travelmanage

import com.landalin.billcommon.BillOptRepository
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.module_travelmanage.ui.budget_adjustment.BudgetAdjustmentRepository
import com.landalin.module_travelmanage.ui.budget_adjustment.BudgetAdjustmentViewModule
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyRepository
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyViewModule
import com.landalin.module_travelmanage.ui.expense_claim_info.ExpenseClaimInfoViewModule
import com.landalin.module_travelmanage.ui.idinfo_complete.IDInfoCompleteRepository
import com.landalin.module_travelmanage.ui.idinfo_complete.IDInfoCompleteViewModel
import com.landalin.module_travelmanage.ui.invoice_confirm.InvoiceConfirmViewModel
import com.landalin.module_travelmanage.ui.nonform_business.NonformBusinessRepository
import com.landalin.module_travelmanage.ui.nonform_business.NonformBusinessViewModule
import com.landalin.module_travelmanage.ui.payment.PaymentViewModel
import com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel
import com.landalin.module_travelmanage.ui.subsidy_confirm.SubsidyViewModel
import com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListRepository
import com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule
import com.landalin.module_travelmanage.ui.travel_reimburse_list.TravelReimburseViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * viewModel definitions tie each instance to the Android ViewModel lifecycle, so a screen keeps
 * the same instance across configuration changes. The number of get() calls in each definition
 * must match that constructor's parameters.
 */
val viewModelModule:Module  = module {
    viewModel { ExpenseApplyViewModule(get(),get()) }
    viewModel { BudgetAdjustmentViewModule(get()) }
    viewModel { TravelApplyListViewModule(get(), get()) }
    viewModel { ExpenseClaimInfoViewModule(get()) }
    viewModel { NonformBusinessViewModule(get(), get()) }
    viewModel { GotoReimbursementViewModel() }
    viewModel { InvoiceConfirmViewModel(get()) }
    viewModel { SubsidyViewModel() }
    viewModel { PaymentViewModel() }
    viewModel { IDInfoCompleteViewModel(get()) }
    viewModel { TravelReimburseViewModel() }
}

val repositoryModule: Module = module {
    single { BillOptRepository() }
    // RetrofitClient is referenced rather than constructed, so every injection receives that same
    // existing instance.
    single { RetrofitClient }
    // factory builds a new repository on every injection, so two ViewModels never share one
    // repository object.
    factory { ExpenseApplyRepository(get()) }
    factory { BudgetAdjustmentRepository(get()) }
    factory { NonformBusinessRepository(get()) }
    factory { TravelApplyListRepository(get()) }
    factory { IDInfoCompleteRepository(get()) }
}

/**
 * The list order does not matter, because each definition is resolved only when it is requested.
 */
val appModule: List<Module> = listOf(viewModelModule, repositoryModule)
