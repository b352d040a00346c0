/*
 * Koin definition that builds an UpdatePasswordViewModel over an UpdatePasswordRepository resolved
 * from the calling scope.
 */
package com.landalin.me.utils

import com.landalin.me.ui.updatepassword.UpdatePasswordRepository
import com.landalin.me.ui.updatepassword.UpdatePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * UpdatePasswordViewModel 依赖注入配置
 * 使用Kotlin函数式声明方式
 */
internal object UpdatePasswordViewModelDefinition : (Scope, DefinitionParameters) -> UpdatePasswordViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePasswordViewModel {
        // UpdatePasswordRepository is a factory in repositoryModule, so each view model built here
        // receives its own freshly constructed repository.
        return UpdatePasswordViewModel(
            scope.get<UpdatePasswordRepository>()
        )
    }
}
