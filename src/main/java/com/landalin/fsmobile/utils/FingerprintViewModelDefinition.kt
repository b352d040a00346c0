/*
 * Koin definition function that builds a FingerprintViewModel from the LoginRepository resolved in
 * the given scope, ignoring the definition parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.fingerprint.FingerprintViewModel
import com.landalin.fsmobile.ui.login.LoginRepository


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FingerprintViewModelDefinition : Function2<Scope, DefinitionParameters, FingerprintViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FingerprintViewModel {
        return FingerprintViewModel(scope.get<LoginRepository>())
    }
}
