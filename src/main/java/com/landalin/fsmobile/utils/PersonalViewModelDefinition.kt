/*
 * Koin definition function that builds a PersonalViewModel around a PersonalRepository resolved
 * from the supplied scope; the definition parameters are never read.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.main.personalfragment.PersonalRepository
import com.landalin.fsmobile.ui.main.personalfragment.PersonalViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PersonalViewModelDefinition : (Scope, DefinitionParameters) -> PersonalViewModel{
  override fun invoke(scope: Scope, parameters: DefinitionParameters) : PersonalViewModel {
    // The lookup is by declared type, and creation fails if the scope has no PersonalRepository
    // definition.
    val repository: PersonalRepository = scope.get()
    return PersonalViewModel(repository)
  }
}
