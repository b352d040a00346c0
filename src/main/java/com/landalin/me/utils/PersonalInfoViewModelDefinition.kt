/*
 * Koin definition that builds a PersonalInfoViewModel over a PersonalInfoApi resolved from the
 * calling scope.
 */
package com.landalin.me.utils

import com.landalin.me.ui.info.PersonalInfoViewModel
import com.landalin.me.ui.info.model.PersonalInfoApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * PersonalInfoViewModel 依赖注入配置
 */
internal object PersonalInfoViewModelDefinition : (Scope, DefinitionParameters) -> PersonalInfoViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PersonalInfoViewModel {
        // Each call constructs a new view model; Koin throws if PersonalInfoApi is not bound.
        return PersonalInfoViewModel(scope.get<PersonalInfoApi>())
    }
}
