/*
 * Koin definition function that builds a GestureLoginViewModel around a LoginRepository resolved
 * from the supplied scope; the definition parameters are never read.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.gesturelogin.GestureLoginViewModel
import com.landalin.fsmobile.ui.login.LoginRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GestureLoginViewModelDefinition : (Scope, DefinitionParameters) -> GestureLoginViewModel{
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GestureLoginViewModel {
    // Resolved by its declared type, so the scope must provide a LoginRepository when this runs.
    val repository: LoginRepository = scope.get()
    return GestureLoginViewModel(repository)
  }

}
