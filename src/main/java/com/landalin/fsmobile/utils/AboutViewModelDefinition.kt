/*
 * Koin definition function that returns a new AboutViewModel on every call and ignores both the
 * scope and the parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.main.navigationfragment.about.AboutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AboutViewModelDefinition : (Scope, DefinitionParameters) -> AboutViewModel{
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AboutViewModel {
    return AboutViewModel()
  }

}
