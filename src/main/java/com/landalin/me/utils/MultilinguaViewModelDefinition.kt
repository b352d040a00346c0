/*
 * Koin definition that returns a new MultilinguaViewModel on every invocation, taking no
 * constructor arguments and resolving nothing from the scope.
 */
package com.landalin.me.utils

import com.landalin.me.ui.multilingua.MultilinguaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MultilinguaViewModelDefinition : (Scope, DefinitionParameters) -> MultilinguaViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MultilinguaViewModel {
        return MultilinguaViewModel()
    }
}
