/*
 * Koin definition function that builds RegisterViewModel from two scope-resolved dependencies.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.register.RegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 注册viewModel
 */
internal object RegisterViewModelDefinition : Function2<Scope, DefinitionParameters, RegisterViewModel> {
    /**
     * Both get() calls take their types from the constructor's parameter positions and are
     * resolved left to right.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterViewModel = RegisterViewModel(
        scope.get(), scope.get())
}
