/*
 * Koin definition that assembles a BankcardRepository from a RetrofitClient and an AssetManager
 * resolved from the calling scope.
 */
package com.landalin.me.utils

import android.content.res.AssetManager
import com.landalin.me.http.RetrofitClient
import com.landalin.me.ui.bankcard.model.BankcardRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BankcardRepositoryDefinition : (Scope, DefinitionParameters) -> BankcardRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BankcardRepository {
        // RetrofitClient is bound as a single in repositoryModule, so every repository built here
        // shares one client.
        val retrofitClient = scope.get<RetrofitClient>()
        return BankcardRepository(
            retrofitClient,
            scope.get<AssetManager>()
        )
    }
}
