/*
 * Koin definition that builds a GrantListViewModel around a GrantApi resolved from the calling
 * scope.
 */
package com.landalin.me.utils

import com.landalin.me.ui.grant.GrantListViewModel
import com.landalin.me.ui.grant.model.GrantApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * GrantListViewModel 依赖注入配置
 */
internal object GrantListViewModelDefinition : (Scope, DefinitionParameters) -> GrantListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GrantListViewModel {
        // Koin throws here if GrantApi has no binding visible from this scope.
        return GrantListViewModel(scope.get<GrantApi>())
    }
}
