package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.forgetpassword.verificationcode.email.EmailCheckViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 定义通过邮箱修改密码的viewModel
 */
internal object EmailCheckViewModelDefinition :
    Function2<Scope, DefinitionParameters, EmailCheckViewModel> {
    /**
     * EmailCheckViewModel is created without any scope lookup, and the parameter values passed by a
     * caller are discarded.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmailCheckViewModel =
        EmailCheckViewModel()
}
