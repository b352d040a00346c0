/*
 * Koin definition that builds an OrgSettingViewModel around an OrgApi resolved from the calling
 * scope.
 */
package com.landalin.me.utils

import com.landalin.me.ui.info.org.OrgSettingViewModel
import com.landalin.me.ui.info.org.model.OrgApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * OrgSettingViewModel 依赖注入配置
 */
internal object OrgSettingViewModelDefinition : (Scope, DefinitionParameters) -> OrgSettingViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrgSettingViewModel {
        // Koin throws here if no OrgApi binding is reachable from this scope.
        return OrgSettingViewModel(scope.get<OrgApi>())
    }
}
