/*
 * Koin definition that builds a HeadPicUpdateViewModel over a HeadPicUpdateRepository resolved
 * from the calling scope.
 */
package com.landalin.me.utils

import com.landalin.me.ui.headpicchange.HeadPicUpdateRepository
import com.landalin.me.ui.headpicchange.HeadPicUpdateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HeadPicUpdateViewModelDefinition : (Scope, DefinitionParameters) -> HeadPicUpdateViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HeadPicUpdateViewModel {
        // HeadPicUpdateRepository is a factory in repositoryModule, so each view model built here
        // gets its own repository.
        return HeadPicUpdateViewModel(
            scope.get<HeadPicUpdateRepository>()
        )
    }
}
