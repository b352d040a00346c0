/*
 * Builds a GeneralSettingViewModel for Koin; it needs no dependencies, so the scope and parameters
 * go unused.
 */
package com.landalin.me.utils

import com.landalin.me.ui.setting.general.GeneralSettingViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GeneralSettingViewModelFactory : Function2<Scope, DefinitionParameters, GeneralSettingViewModel> {
    /**
     * Each call returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GeneralSettingViewModel =
        GeneralSettingViewModel()
}
