/*
 * A Koin definition written as a function object: each invoke returns a new DefaultShowViewModel
 * without any lookup in the scope.
 */
package com.landalin.me.utils

import com.landalin.me.ui.defaultshow.DefaultShowViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Has no dependencies and ignores the definition parameters.
 */
internal object DefaultShowViewModelDefinition : (Scope, DefinitionParameters) -> DefaultShowViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DefaultShowViewModel {
        return DefaultShowViewModel()
    }
}
