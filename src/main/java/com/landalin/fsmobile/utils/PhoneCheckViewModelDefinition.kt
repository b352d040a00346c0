/*
 * Koin definition function that creates PhoneCheckViewModel without dependencies.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.forgetpassword.verificationcode.phone.PhoneCheckViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 定义通过手机验证修改密码的viewModel
 */
internal object PhoneCheckViewModelDefinition :
    Function2<Scope, DefinitionParameters, PhoneCheckViewModel> {
    /**
     * The scope is never queried and the caller's parameters are ignored, so every call constructs
     * a separate instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PhoneCheckViewModel =
        PhoneCheckViewModel()
}
