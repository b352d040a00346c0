/*
 * Gives Koin a function that builds an ImprestViewModel with the ImprestApi taken from the scope.
 */
package com.landalin.me.utils

import com.landalin.me.http.ImprestApi
import com.landalin.me.ui.imprest.ImprestViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ImprestViewModelFactory : Function2<Scope, DefinitionParameters, ImprestViewModel> {
    /**
     * ImprestApi must be resolvable in the passed scope; the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImprestViewModel =
        ImprestViewModel(
            scope.get<ImprestApi>()
        )
}
