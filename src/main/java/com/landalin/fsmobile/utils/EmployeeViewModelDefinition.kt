/*
 * Koin definition function that produces EmployeeViewModel without any dependencies.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.contacts.info.EmployeeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 用户信息页面
 */
internal object EmployeeViewModelDefinition : Function2<Scope, DefinitionParameters, EmployeeViewModel> {
    /**
     * Scope and parameters go unused, so construction needs no Koin binding.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmployeeViewModel = EmployeeViewModel()
}
