/*
 * Registers the app's Koin definitions and bundles them into appModule. viewModelModule builds
 * each screen's view model and resolves its constructor arguments with get, taking API interfaces
 * from httpModel and repositories from repositoryModule. Each get runs only when the owning
 * definition is resolved, so every requested type must be defined in some loaded module at that
 * moment. BaseRetrofitClient, AssetManager and BillOptRepository are not defined in these three
 * modules, so another loaded module must provide them or resolution fails there.
 */
package com.landalin.work.utils

import android.content.res.AssetManager
import com.landalin.baselibs.view.image.ImageAddViewModel
import com.landalin.baselibs.view.image.ImageApi
import com.landalin.billcommon.BillOptRepository
import com.landalin.network.BaseRetrofitClient
import com.landalin.work.http.MailApi
import com.landalin.work.http.RetrofitClient
import com.landalin.work.invoiceAssistant.InvoiceCheckUpViewModel
import com.landalin.work.ui.common.CommonApplicationRepository
import com.landalin.work.ui.common.CommonApplicationViewModel
import com.landalin.work.ui.entertain.model.EntertainApi
import com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel
import com.landalin.work.ui.entertain.viewmodel.EntertainBillDetailsViewModel
import com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel
import com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel
import com.landalin.work.ui.imageupload.InvoiceUploadImageRepository
import com.landalin.work.ui.loan.model.LoanApi
import com.landalin.work.ui.loan.viewModel.LoanApplyViewModel
import com.landalin.work.ui.loan.viewModel.LoanBalanceViewModel
import com.landalin.work.ui.loan.viewModel.LoanBillViewModel
import com.landalin.work.ui.loan.viewModel.MyLoanViewModel
import com.landalin.work.ui.meeting.MeetApplicationRepository
import com.landalin.work.ui.meeting.MeetViewModel
import com.landalin.work.ui.post.ConfirmMailInformationViewModel
import com.landalin.work.ui.post.MailApplicationDetailViewModel
import com.landalin.work.ui.post.MailApplicationListViewModel
import com.landalin.work.ui.post.MailApplicationViewModel
import com.landalin.work.ui.post.MailBillingDetailsViewModel
import com.landalin.work.ui.training.TrainingApplicationViewModel
import com.landalin.work.ui.training.TrainingRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

//ViewModel相关
val viewModelModule = module {

    //发票校核
    viewModel { InvoiceCheckUpViewModel() }

    //通用申请
    viewModel { CommonApplicationViewModel(mRepository = get<CommonApplicationRepository>()) }

    //会议
    viewModel { MeetViewModel(mRetrofit = get<MeetApplicationRepository>()) }

    //我的借款
    viewModel { MyLoanViewModel(loanApi = get<LoanApi>()) }

    //借款单
    viewModel { LoanBillViewModel(loanApi = get<LoanApi>()) }

    //申请借款
    viewModel { LoanApplyViewModel(loanApi = get<LoanApi>(), assets = get<AssetManager>()) }

    //可借额度
    viewModel { LoanBalanceViewModel(loanApi = get<LoanApi>()) }

    //培训申请
    viewModel { TrainingApplicationViewModel(mRepository = get<TrainingRepository>()) }

    //发票影像上传
    viewModel { InvoiceImageUploadViewModel(mRepository = get<InvoiceUploadImageRepository>()) }

    //影像添加
    viewModel { ImageAddViewModel(api = get<ImageApi>()) }

    //邮寄申请
    viewModel { MailApplicationViewModel(api = get<MailApi>()) }

    //邮寄详情
    viewModel { MailApplicationDetailViewModel(api = get<MailApi>()) }

    //邮寄付款详情
    viewModel { MailBillingDetailsViewModel() }

    //邮寄申请列表
    viewModel { MailApplicationListViewModel() }

    //确认邮寄信息
    viewModel { ConfirmMailInformationViewModel(api = get<MailApi>()) }

    //业务招待申请
    viewModel { EntertainApplyViewModel(entertainApi = get<EntertainApi>(), entertainRepository = get<BillOptRepository>()) }

    //业务招待付款详情
    viewModel { EntertainBillDetailsViewModel(entertainRepository = get<BillOptRepository>()) }

    //业务招待列表
    viewModel { EntertainListViewModel(entertainApi = get<EntertainApi>(), entertainRepository = get<BillOptRepository>()) }


}

//http 相关
val httpModel = module {

    // As a single, one LoanApi instance is built lazily on first request and shared by the
    // my-loan, loan bill, loan apply and loan balance view models. getService creates it against
    // the mOspServerApi base URL.
    single<LoanApi> { get<BaseRetrofitClient>().getService(LoanApi::class.java, baseUrl = BaseRetrofitClient.mOspServerApi) }

    // ImageApi uses the same mOspServerApi base URL as the other services here, and one instance
    // is shared by every ImageAddViewModel.
    single<ImageApi> { get<BaseRetrofitClient>().getService(ImageApi::class.java, baseUrl = BaseRetrofitClient.mOspServerApi) }

    // One MailApi serves the mail application, detail and confirm view models. The billing detail
    // and list view models take no API.
    single<MailApi> { get<BaseRetrofitClient>().getService(MailApi::class.java, baseUrl = BaseRetrofitClient.mOspServerApi) }

    // EntertainApi is shared by the apply and list view models, which also take BillOptRepository.
    // The bill details view model uses only that repository.
    single<EntertainApi> { get<BaseRetrofitClient>().getService(EntertainApi::class.java, baseUrl = BaseRetrofitClient.mOspServerApi) }

}

//repository相关
val repositoryModule = module {

    // Registers the existing RetrofitClient.mRetrofitClient object rather than constructing one,
    // so Koin always returns that same instance. The repositories below are factories instead:
    // each get creates a new repository, so no two view models share one.
    single<RetrofitClient> { RetrofitClient.mRetrofitClient }

    //通用申请
    factory<CommonApplicationRepository> { CommonApplicationRepository() }

    //会议
    factory<MeetApplicationRepository> { MeetApplicationRepository() }

    //培训申请
    factory<TrainingRepository> { TrainingRepository() }

    //发票影像上传
    factory<InvoiceUploadImageRepository> { InvoiceUploadImageRepository() }

}

//全部modules
val appModule: List<Module> = listOf(viewModelModule, httpModel, repositoryModule)
