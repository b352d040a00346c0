/*
 * Koin definition function that creates SettingViewModel without dependencies.
 */
package com.landalin.fsmobile.utils

import com.landalin.me.ui.setting.SettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 设置页面的viewModel
 */
internal object SettingViewModelDefinition : Function2<Scope, DefinitionParameters, SettingViewModel> {
    /**
     * No scope lookups are made, so no Koin binding is needed, and each call returns a new
     * instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingViewModel = SettingViewModel()
}
