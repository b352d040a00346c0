/*
 * Registers factory definitions for the dispatcher provider and the four repositories on the given
 * Koin module, so each injection builds a new instance.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.ui.main.MainRepository
import com.landalin.fsmobile.ui.main.homefragment.HomeRepository
import com.landalin.fsmobile.ui.main.personalfragment.PersonalRepository
import com.landalin.network.CoroutineDispatcherProvider
import org.koin.core.module.Module

object RepositoryModule : (Module) -> Unit {
  override fun invoke(module: Module) {
    // Every get() is resolved by the constructor's parameter type, so each dependency must be
    // registered somewhere in the Koin graph.
    module.factory { CoroutineDispatcherProvider(get(), get()) }
    // LoginRepository takes four resolved dependencies; if any one is missing, the lookup fails
    // when the repository is requested.
    module.factory { LoginRepository(get(), get(), get(), get()) }
    module.factory { MainRepository(get(), get(), get()) }
    module.factory { HomeRepository(get(), get(), get()) }
    module.factory { PersonalRepository(get(), get(), get()) }
  }
}
