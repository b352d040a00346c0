package com.landalin.me.utils

import com.landalin.me.ui.headpicchange.HeadPicUpdateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a HeadPicUpdateRepository around the shared RetrofitClient. It is registered as a factory, so this
 * runs on every get.
 */
internal object HeadPicUpdateRepositoryDefinition : (Scope, DefinitionParameters) -> HeadPicUpdateRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HeadPicUpdateRepository {
        return HeadPicUpdateRepository(scope.get())
    }
}
