/*
 * Declares the Koin modules that build the billing screens' view models, their repositories and
 * the treasurer API service, and collects them in one list. View models resolve repositories from
 * the graph, and repositories receive the RetrofitClient singleton. Koin resolves lazily, so
 * module order does not matter as long as every needed definition is loaded before the first
 * lookup.
 */
package com.landalin.billcommon

import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.ui.handle_record.HandleRecordModel
import com.landalin.billcommon.ui.handle_record.HandleRecordRepository
import com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel
import com.landalin.billcommon.ui.treasurer.model.TreasurerApi
import com.landalin.billcommon.ui.treasurer.viewmodel.MonthPlanBillDetailsViewModel
import com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillDetailsViewModel
import com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillViewModel
import com.landalin.billcommon.ui.workflow_tracking.WorkflowTrackingRepository
import com.landalin.billcommon.ui.workflow_tracking.WorkflowTrackingViewModel
import com.landalin.invoice.ui.list.InvoiceRepository
import com.landalin.network.BaseRetrofitClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin ViewModel 模块
 * 负责注册所有的 ViewModel
 */
val viewModelModule = module {
    viewModel { InvoiceChooseViewModel(get<InvoiceRepository>()) }
    viewModel { WorkflowTrackingViewModel(get<WorkflowTrackingRepository>()) }
    // The untyped get() takes its type from the constructor parameter.
    viewModel { HandleRecordModel(get()) }
    viewModel { PaymentBillDetailsViewModel(get()) }
    viewModel { MonthPlanBillDetailsViewModel(get()) }
    // Built with no injected dependencies.
    viewModel { PaymentBillViewModel() }
}

/**
 * Koin 仓库模块
 * 负责注册所有的 Repository
 */
val repositoryModule = module {
    // Each lookup returns this one RetrofitClient instance.
    single { RetrofitClient }
    // factory creates a new repository on every request.
    factory { WorkflowTrackingRepository(mRetrofitClient = get()) }
    factory { HandleRecordRepository(mRetrofitClient = get()) }
}

/**
 * Koin 网络模块
 * 负责注册网络相关的服务
 */
val httpModule = module {
    // Created once, on the first lookup, using the mOspServerApi base.
    single {
        get<BaseRetrofitClient>().getService(
            TreasurerApi::class.java,
            BaseRetrofitClient.mOspServerApi
        )
    }
}

val appModule = listOf(httpModule, viewModelModule, repositoryModule)
