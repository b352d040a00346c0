/*
 * A Koin definition for AuditAuthorizationViewModel, written as a function object that takes a
 * Scope and DefinitionParameters.
 */
package com.landalin.me.utils

import com.landalin.me.http.RetrofitClient
import com.landalin.me.ui.audit.AuditAuthorizationViewModel
import com.landalin.me.ui.audit.AuditRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * AuditAuthorizationViewModel over its AuditRepository, on the module's one RetrofitClient.
 */
internal object AuditAuthorizationViewModelDefinition : (Scope, DefinitionParameters) -> AuditAuthorizationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuditAuthorizationViewModel {
        // Builds a new AuditRepository and a new view model on every invoke. Only the
        // RetrofitClient is resolved from the scope.
        return AuditAuthorizationViewModel(AuditRepository(scope.get<RetrofitClient>()))
    }
}
