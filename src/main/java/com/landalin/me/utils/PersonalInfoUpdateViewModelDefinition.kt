/*
 * Koin definition that builds a PersonalInfoUpdateViewModel over a PersonalInfoApi resolved from
 * the calling scope, the same dependency PersonalInfoViewModelDefinition uses.
 */
package com.landalin.me.utils

import com.landalin.me.ui.info.PersonalInfoUpdateViewModel
import com.landalin.me.ui.info.model.PersonalInfoApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * PersonalInfoUpdateViewModel 依赖注入配置
 */
internal object PersonalInfoUpdateViewModelDefinition : (Scope, DefinitionParameters) -> PersonalInfoUpdateViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PersonalInfoUpdateViewModel {
        // Koin throws here if PersonalInfoApi is not bound.
        return PersonalInfoUpdateViewModel(scope.get<PersonalInfoApi>())
    }
}
