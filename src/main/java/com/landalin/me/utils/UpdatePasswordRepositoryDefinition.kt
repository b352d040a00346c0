/*
 * Koin definition that constructs an UpdatePasswordRepository with no dependencies;
 * repositoryModule registers it as a factory, so every get yields a new instance.
 */
package com.landalin.me.utils

import com.landalin.me.ui.updatepassword.UpdatePasswordRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdatePasswordRepositoryDefinition : (Scope, DefinitionParameters) -> UpdatePasswordRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePasswordRepository {
        return UpdatePasswordRepository()
    }
}
