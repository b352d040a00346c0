/*
 * Koin definition that gives Koin the existing RetrofitClient.mRetrofitClient object rather than
 * constructing a client; repositoryModule binds it as a single.
 */
package com.landalin.me.utils

import com.landalin.me.http.RetrofitClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RetrofitClientDefinition : (Scope, DefinitionParameters) -> RetrofitClient {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrofitClient {
        // Hands out the one shared RetrofitClient object.
        return RetrofitClient.mRetrofitClient
    }
}
