/*
 * Koin definition that returns a new DefaultPageViewModel on each invocation; it resolves nothing
 * from the scope and takes no constructor arguments.
 */
package com.landalin.me.utils

import com.landalin.me.ui.defaultshow.DefaultPageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DefaultPageViewModelDefinition : (Scope, DefinitionParameters) -> DefaultPageViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DefaultPageViewModel {
        return DefaultPageViewModel()
    }
}
