/*
 * Koin definition that builds a GrantEditViewModel from a GrantApi and an AssetManager, both
 * resolved from the calling scope.
 */
package com.landalin.me.utils

import android.content.res.AssetManager
import com.landalin.me.ui.grant.GrantEditViewModel
import com.landalin.me.ui.grant.model.GrantApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GrantEditViewModelDefinition : (Scope, DefinitionParameters) -> GrantEditViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GrantEditViewModel {
        // Koin throws here if either type has no binding in the scope.
        return GrantEditViewModel(scope.get<GrantApi>(), scope.get<AssetManager>())
    }
}
