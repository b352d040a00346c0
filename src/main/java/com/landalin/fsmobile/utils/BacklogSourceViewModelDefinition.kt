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
     * Nothing is resolved from the scope and p2 is unused, so each call gives an independent
     * BacklogSourceViewModel with default state.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): BacklogSourceViewModel =
        BacklogSourceViewModel()
}
