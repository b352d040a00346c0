/*
 * Gives Koin a function that builds an AgentListSelectViewModel around the AgentApi resolved from
 * the scope.
 */
package com.landalin.me.utils

import com.landalin.me.http.AgentApi
import com.landalin.me.ui.authorize.approve.select.AgentListSelectViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AgentListSelectViewModelFactory : Function2<Scope, DefinitionParameters, AgentListSelectViewModel> {
    /**
     * AgentApi is looked up in the passed scope on each call; the definition parameters are
     * unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AgentListSelectViewModel =
        AgentListSelectViewModel(
            scope.get<AgentApi>()
        )
}
