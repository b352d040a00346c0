/*
 * Koin definition function that creates UserInfoViewModel with no dependencies.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.userInfo.UserInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 用户信息viewModel
 */
internal object UserInfoViewModelDefinition :
    Function2<Scope, DefinitionParameters, UserInfoViewModel> {
    /**
     * Scope and parameters are ignored, so construction needs no Koin binding, and each call
     * returns a new object.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserInfoViewModel =
        UserInfoViewModel()
}
