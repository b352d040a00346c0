/*
 * Declares the Koin modules for the invoice feature: one shared WXApi service, three view models
 * and a repository for each, all gathered into appModule.
 */
package com.landalin.invoice

import com.landalin.baselibs.http.WXApi
import com.landalin.invoice.ui.detail.InvoiceDetailRepository
import com.landalin.invoice.ui.detail.InvoiceDetailViewModel
import com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMRepository
import com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel
import com.landalin.invoice.ui.list.InvoiceRepository
import com.landalin.invoice.ui.list.InvoiceViewModel
import com.landalin.network.BaseRetrofitClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val httpModel = module {
    // Resolved once and then shared; this needs a BaseRetrofitClient registered in some other
    // module, since none is declared here.
    single {
        get<BaseRetrofitClient>().getService(WXApi::class.java, "https://api.weixin.qq.com/")
    }
}

val viewModelModule = module {
    // 初始化三个viewModel
    viewModel { InvoiceViewModel(get()) }
    viewModel { InvoiceDetailViewModel(get()) }
    viewModel { InvoiceDetailFMViewModel(get()) }
}

val repositoryModule = module {
    // factory returns a new repository on every get(), so each view model gets its own instance.
    factory { InvoiceRepository() }
    factory { InvoiceDetailRepository() }
    factory { InvoiceDetailFMRepository() }
}

val appModule = listOf(httpModel, viewModelModule, repositoryModule)
