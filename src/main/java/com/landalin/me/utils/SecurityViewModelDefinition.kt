/*
 * Koin definition that returns a new SecurityViewModel on each invocation; the view model takes no
 * constructor arguments, so nothing is resolved from the scope.
 */
package com.landalin.me.utils

import com.landalin.me.ui.setting.account.SecurityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SecurityViewModel 依赖注入配置
 */
internal object SecurityViewModelDefinition : (Scope, DefinitionParameters) -> SecurityViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SecurityViewModel {
        return SecurityViewModel()
    }
}
