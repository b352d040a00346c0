/*
 * Builds the app's Koin dependency graph as three modules, for view models, HTTP services and
 * repositories, and combines them into one list. The view models declared by type are built by
 * constructor injection, so each constructor parameter must resolve from definitions loaded
 * alongside these modules. Every API service comes from one shared BaseRetrofitClient through
 * getService, each with its own base URL. Repositories and the dispatcher provider are factories,
 * so callers never share them through Koin.
 */
package com.landalin.fsmobile.utils

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.ui.contacts.model.ContactsApi
import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.ui.login.LoginViewModel
import com.landalin.fsmobile.ui.main.MainRepository
import com.landalin.fsmobile.ui.main.MainViewModel
import com.landalin.fsmobile.ui.main.homefragment.HomeRepository
import com.landalin.fsmobile.ui.main.homefragment.HomeViewModel
import com.landalin.fsmobile.ui.main.minefragment.MineRepository
import com.landalin.fsmobile.ui.main.minefragment.MineViewModel
import com.landalin.fsmobile.ui.main.personalfragment.PersonalRepository
import com.landalin.fsmobile.ui.main.personalfragment.PersonalViewModel
import com.landalin.fsmobile.ui.main.workfragment.WorkRepository
import com.landalin.fsmobile.ui.main.workfragment.WorkViewModel
import com.landalin.fsmobile.ui.open.model.PreviewApi
import com.landalin.fsmobile.ui.register.model.RegisterApi
import com.landalin.fsmobile.ui.security.model.AccountApi
import com.landalin.me.ui.messagenotification.model.MessageApi
import com.landalin.network.BaseRetrofitClient
import com.landalin.network.CoroutineDispatcherProvider
import com.landalin.shareddatamodule.EnvironmentVariable
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each entry creates a fresh view model tied to the requesting screen's ViewModel lifecycle rather
 * than a Koin singleton.
 */
val viewModelModule = module {
    // The reified form uses the experimental DSL, which builds the class from its constructor,
    // calling get() for each parameter.
    viewModel<LoginViewModel>()

    viewModel<MainViewModel>()

    viewModel<HomeViewModel>()

    viewModel<PersonalViewModel>()

    viewModel<MineViewModel>()

    viewModel<WorkViewModel>()

    // The other screens' view models, built by their definitions in this package.
    viewModel(definition = LauncherViewModelDefinition)
    viewModel(definition = GuideViewModelDefinition)
    viewModel(definition = GestureLoginViewModelDefinition)
    viewModel(definition = FingerprintViewModelDefinition)
    viewModel(definition = LoginTypeViewModelDefinition)
    viewModel(definition = TaskViewModelDefinition)
    viewModel(definition = CollaborativeViewModelDefinition)
    viewModel(definition = NavigationViewModelDefinition)
    viewModel(definition = MessageViewModuleDefinition)
    viewModel(definition = MessageCenterViewModuleDefinition)
    viewModel(definition = ContactsViewModelDefinition)
    viewModel(definition = ContactsSearchViewModelDefinition)
    viewModel(definition = EmployeeViewModelDefinition)
    viewModel(definition = SearchViewModelDefinition)
    viewModel(definition = ApproveLogViewModelDefinition)
    viewModel(definition = UserInfoViewModelDefinition)
    viewModel(definition = CheckHrNumberViewModelDefinition)
    viewModel(definition = PhoneCheckViewModelDefinition)
    viewModel(definition = EmailCheckViewModelDefinition)
    viewModel(definition = AboutViewModelDefinition)
    viewModel(definition = OpenFileViewModelDefinition)
    viewModel(definition = ScanCodeForLoginViewModelDefinition)
    viewModel(definition = InvoiceTitleViewModelDefinition)
    viewModel(definition = InvoiceAssistantViewModelDefinition)
    viewModel(definition = AccountSecurityViewModelDefinition)
    viewModel(definition = NewPwdSettingViewModelDefinition)
    viewModel(definition = RegisterViewModelDefinition)
    viewModel(definition = SettingViewModelDefinition)
    viewModel(definition = BacklogSourceViewModelDefinition)
    viewModel(definition = MsgNotifySettingViewModelDefinition)
    viewModel(definition = NoticeListViewModelDefinition)
    viewModel(definition = NoticeDetailViewModelDefinition)
}

/**
 * All services here are singles: each is created on first request and the same instance is reused
 * afterwards.
 */
val httpModel = module {
    // Single shared client, so every service below is built by the same client and its shared
    // configuration.
    single<BaseRetrofitClient> {
        BaseRetrofitClient()
    }

    single<RegisterApi> {
        // The base URL is read only when RegisterApi is first resolved, not when the module is
        // declared.
        get<BaseRetrofitClient>().getService(RegisterApi::class.java, BaseRetrofitClient.mOspServerApi)
    }

    // AccountApi talks to the IM server (the "IMBaseUrl" setting) rather than to mOspServerApi.
    single<AccountApi> {
        // The "/IMServer/" suffix ends the base URL with a slash, which Retrofit requires of base
        // URLs; the property is read once, so a later change of "IMBaseUrl" does not reach the
        // cached service.
        get<BaseRetrofitClient>().getService(AccountApi::class.java,
            EnvironmentVariable.getProperty("IMBaseUrl") + "/IMServer/");

    }

    single<ContactsApi> {
        get<BaseRetrofitClient>().getService(ContactsApi ::class.java, BaseRetrofitClient.mOspServerApi)
    }

    single<PreviewApi> {
        // The preview base URL comes from stored preferences and is fixed once the first
        // PreviewApi is created.
        get<BaseRetrofitClient>().getService(PreviewApi ::class.java, EnvironmentPreference.getPreviewFileBaseUrl())
    }

    single<MessageApi> {
        get<BaseRetrofitClient>().getService(MessageApi ::class.java, BaseRetrofitClient.mOspServerApi)
    }


}

/**
 * Factories give every injection point a new instance, so two view models never share repository
 * state.
 */
val repositoryModule = module {
    // A new dispatcher provider per request, matching the per-instance repositories.
    factory { CoroutineDispatcherProvider() }

    factory { LoginRepository() }

    factory { MainRepository() }

    factory { HomeRepository() }

    factory { PersonalRepository() }

    factory { MineRepository() }

    factory { WorkRepository() }



}


/**
 * Grouping lets all three modules be loaded together.
 */
val appModule = listOf(viewModelModule,httpModel, repositoryModule)
