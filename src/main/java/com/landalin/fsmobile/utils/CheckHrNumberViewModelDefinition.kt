package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.forgetpassword.checkhrnumber.CheckHrNumberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 校验工号
 */
internal object CheckHrNumberViewModelDefinition :
    Function2<Scope, DefinitionParameters, CheckHrNumberViewModel> {
    /**
     * No scope lookups are made and the parameters are ignored, so creating CheckHrNumberViewModel never fails
     * because a Koin binding is missing.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckHrNumberViewModel =
        CheckHrNumberViewModel()
}
