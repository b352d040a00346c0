/*
 * Koin definition function that returns a new ScanCodeForLoginViewModel on every call, with no
 * dependencies taken from the scope or the parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.scancode.ScanCodeForLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ScanCodeForLoginViewModelDefinition : (Scope, DefinitionParameters) -> ScanCodeForLoginViewModel{
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ScanCodeForLoginViewModel {
    return ScanCodeForLoginViewModel()
  }

}
