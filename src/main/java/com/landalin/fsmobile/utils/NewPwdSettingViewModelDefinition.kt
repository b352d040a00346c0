/*
 * Koin definition function that creates NewPwdSettingViewModel with no dependencies.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.forgetpassword.newpasswordsetting.NewPwdSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 定义修改密码的viewModel
 */
internal object NewPwdSettingViewModelDefinition :
    Function2<Scope, DefinitionParameters, NewPwdSettingViewModel> {
    /**
     * No scope lookup is made and the caller's parameters are discarded, so each call returns a
     * new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewPwdSettingViewModel =
        NewPwdSettingViewModel()
}
