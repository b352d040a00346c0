/*
 * Koin definition function that returns a new LoginTypeViewModel on every call and ignores both
 * the scope and the parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.logintype.LoginTypeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginTypeViewModelDefinition : (Scope, DefinitionParameters) -> LoginTypeViewModel{
  override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginTypeViewModel {
    return LoginTypeViewModel()
  }

}
