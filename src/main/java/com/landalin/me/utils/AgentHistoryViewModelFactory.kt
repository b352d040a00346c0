/*
 * Builds an AgentHistoryViewModel for Koin; the view model takes no dependencies, so the scope and
 * parameters are ignored.
 */
package com.landalin.me.utils

import com.landalin.me.ui.authorize.approve.select.AgentHistoryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AgentHistoryViewModelFactory : Function2<Scope, DefinitionParameters, AgentHistoryViewModel> {
    /**
     * Each call returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AgentHistoryViewModel =
        AgentHistoryViewModel()
}
