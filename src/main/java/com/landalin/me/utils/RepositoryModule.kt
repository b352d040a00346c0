/*
 * Koin module binding the network client and repositories: one shared RetrofitClient, plus
 * factories for the update-password, head-picture and bank card repositories, each rebuilt on
 * every get.
 */
package com.landalin.me.utils

import com.landalin.me.ui.bankcard.model.BankcardRepository
import com.landalin.me.ui.headpicchange.HeadPicUpdateRepository
import com.landalin.me.ui.updatepassword.UpdatePasswordRepository
import com.landalin.me.http.RetrofitClient
import org.koin.dsl.module

/**
 * 仓库层模块
 * 包含所有仓库类的依赖注入定义
 */
val repositoryModule = module {
    // 定义Repository
    single<RetrofitClient>(definition = RetrofitClientDefinition)

    // Because these are factories, two view models resolving the same repository type receive
    // separate instances.
    factory<UpdatePasswordRepository>(definition = UpdatePasswordRepositoryDefinition)

    factory<HeadPicUpdateRepository>(definition = HeadPicUpdateRepositoryDefinition)

    factory<BankcardRepository>(definition = BankcardRepositoryDefinition)
}
