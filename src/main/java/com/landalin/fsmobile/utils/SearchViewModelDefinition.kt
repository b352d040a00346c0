/*
 * Koin definition function that creates SearchViewModel with an empty argument list.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.search.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 搜索页viewModel
 */
internal object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    /**
     * Scope and parameters go unused, and each call yields a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchViewModel = SearchViewModel(
    )
}
