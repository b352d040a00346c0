/*
 * Koin definition function that builds an AccountSecurityViewModel by resolving its AccountApi
 * from the given scope; the definition parameters are ignored.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.security.AccountSecurityViewModel
import com.landalin.fsmobile.ui.security.model.AccountApi


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountSecurityViewModelDefinition : Function2<Scope, DefinitionParameters, AccountSecurityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountSecurityViewModel {
        return AccountSecurityViewModel(scope.get<AccountApi>())
    }
}
