/*
 * Koin definition function that builds GuideViewModel from two dependencies resolved in the scope.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.guide.GuideViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 引导页面的viewModel,需要用到LoginRepository和BillOptRepository
 */
internal object GuideViewModelDefinition : Function2<Scope, DefinitionParameters, GuideViewModel> {
    /**
     * Each get() takes its type from its position in the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GuideViewModel(scope.get(), scope.get())
}
