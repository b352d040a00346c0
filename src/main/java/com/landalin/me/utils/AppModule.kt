/*
 * Declares Koin dependency modules and gathers them into one list for startup. The modules provide
 * an AssetManager taken from the Application and one shared Retrofit service per API interface.
 * Every service is built by the BaseRetrofitClient against the same mOspServerApi address.
 */
package com.landalin.me.utils

import android.app.Application
import android.content.res.AssetManager
import com.landalin.me.http.AgentApi
import com.landalin.me.http.ImprestApi
import com.landalin.me.http.RetrofitClient
import com.landalin.me.http.TaskApi
import com.landalin.me.ui.grant.model.GrantApi
import com.landalin.me.ui.headpicchange.HeadPicUpdateRepository
import com.landalin.me.ui.info.model.PersonalInfoApi
import com.landalin.me.ui.info.org.model.OrgApi
import com.landalin.me.ui.updatepassword.UpdatePasswordRepository
import com.landalin.network.BaseRetrofitClient
import org.koin.dsl.module

val localModel = module {
    // Needs an Application in the Koin graph; without one, resolving the AssetManager fails at
    // first request.
    single<AssetManager> { get<Application>().getAssets() }
}

val httpModel = module {
    // Each single is created on first injection and then reused, so all callers share one service
    // instance per interface.
    single { get<BaseRetrofitClient>().getService(GrantApi::class.java, BaseRetrofitClient.mOspServerApi) }
    single { get<BaseRetrofitClient>().getService(PersonalInfoApi::class.java, BaseRetrofitClient.mOspServerApi) }
    single { get<BaseRetrofitClient>().getService(TaskApi::class.java, BaseRetrofitClient.mOspServerApi) }
    single { get<BaseRetrofitClient>().getService(AgentApi::class.java, BaseRetrofitClient.mOspServerApi) }
    single { get<BaseRetrofitClient>().getService(ImprestApi::class.java, BaseRetrofitClient.mOspServerApi) }
    single { get<BaseRetrofitClient>().getService(OrgApi::class.java, BaseRetrofitClient.mOspServerApi) }
}

val viewModelModule = module(moduleDeclaration = ViewModelModuleLambda)

/**
 * Load this list into Koin at startup; BaseRetrofitClient must also be defined in the graph for
 * httpModel to resolve.
 */
val appModule = listOf(viewModelModule, repositoryModule, localModel, httpModel)
