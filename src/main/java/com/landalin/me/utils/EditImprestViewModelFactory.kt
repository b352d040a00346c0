/*
 * Gives Koin a function that builds an EditImprestViewModel around the ImprestApi resolved from
 * the scope.
 */
package com.landalin.me.utils

import com.landalin.me.http.ImprestApi
import com.landalin.me.ui.imprest.EditImprestViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditImprestViewModelFactory : Function2<Scope, DefinitionParameters, EditImprestViewModel> {
    /**
     * ImprestApi is looked up in the passed scope per call; the definition parameters are not
     * used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditImprestViewModel =
        EditImprestViewModel(
            scope.get<ImprestApi>()
        )
}
