package com.landalin.fsmobile.utils

import com.landalin.me.ui.setting.source.BacklogSourceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 待办来源viewModel
 */
internal object BacklogSourceViewModelDefinition :
    Function2<Scope, DefinitionParameters, BacklogSourceViewModel> {
    /**
     * Nothing is resolved from the scope and the parameters are unused, so each call gives an independent
     * BacklogSourceViewModel with default state.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BacklogSourceViewModel =
        BacklogSourceViewModel()
}
