/*
 * Gives Koin a function that builds an AgentSelectViewModel around the AgentApi taken from the
 * scope.
 */
package com.landalin.me.utils

import com.landalin.me.http.AgentApi
import com.landalin.me.ui.authorize.approve.select.AgentSelectViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AgentSelectViewModelFactory : Function2<Scope, DefinitionParameters, AgentSelectViewModel> {
    /**
     * AgentApi must be resolvable in the passed scope; the parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AgentSelectViewModel =
        AgentSelectViewModel(
            scope.get<AgentApi>()
        )
}
