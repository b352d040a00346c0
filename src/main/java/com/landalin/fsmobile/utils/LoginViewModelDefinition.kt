/*
 * Koin definition function that creates a LoginViewModel around a LoginRepository taken from the
 * supplied scope; the parameters go unused.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.ui.login.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginViewModelDefinition : (Scope, DefinitionParameters) -> LoginViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) : LoginViewModel {
    // The lookup is by declared type, so a LoginRepository must be registered in the scope.
    val loginRepo: LoginRepository = scope.get()
    return LoginViewModel(loginRepo)
  }

}
