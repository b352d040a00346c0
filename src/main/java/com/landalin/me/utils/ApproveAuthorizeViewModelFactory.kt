/*
 * Gives Koin a function that builds an ApproveAuthorizeViewModel from the TaskApi held in the
 * scope.
 */
package com.landalin.me.utils

import com.landalin.me.http.TaskApi
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApproveAuthorizeViewModelFactory : Function2<Scope, DefinitionParameters, ApproveAuthorizeViewModel> {
    /**
     * Each call resolves TaskApi from the passed scope and returns a new view model; the
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApproveAuthorizeViewModel =
        ApproveAuthorizeViewModel(
            scope.get<TaskApi>()
        )
}
