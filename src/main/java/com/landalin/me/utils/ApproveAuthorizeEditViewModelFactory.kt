/*
 * Gives Koin a function that builds an ApproveAuthorizeEditViewModel with the TaskApi resolved
 * from the scope.
 */
package com.landalin.me.utils

import com.landalin.me.http.TaskApi
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApproveAuthorizeEditViewModelFactory : Function2<Scope, DefinitionParameters, ApproveAuthorizeEditViewModel> {
    /**
     * TaskApi is fetched from the passed scope on every call, giving a new view model each time;
     * the parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApproveAuthorizeEditViewModel =
        ApproveAuthorizeEditViewModel(
            scope.get<TaskApi>()
        )
}
