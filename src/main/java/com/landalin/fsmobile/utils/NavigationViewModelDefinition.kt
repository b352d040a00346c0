/*
 * Koin definition function that returns a new NavigationViewModel on every call and ignores both
 * the scope and the parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NavigationViewModelDefinition : (Scope, DefinitionParameters) -> NavigationViewModel{
  override fun invoke(scope: Scope, parameters: DefinitionParameters): NavigationViewModel {
    return NavigationViewModel()
  }

}
