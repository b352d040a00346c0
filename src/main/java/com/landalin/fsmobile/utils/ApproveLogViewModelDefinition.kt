/*
 * Koin definition function that returns a new ApproveLogViewModel on every call and uses neither
 * the scope nor the parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.approve.ApproveLogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApproveLogViewModelDefinition : (Scope, DefinitionParameters) -> ApproveLogViewModel{
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ApproveLogViewModel {
    return ApproveLogViewModel()
  }

}
