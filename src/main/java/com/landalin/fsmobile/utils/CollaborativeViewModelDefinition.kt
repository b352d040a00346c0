/*
 * Koin definition function that builds CollaborativeViewModel from one dependency resolved in the
 * scope.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.main.collaborative_frgment.CollaborativeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 主页在线协同fragment 页面的viewModel,需要主页的主存储库MainRepository
 */
internal object CollaborativeViewModelDefinition : Function2<Scope, DefinitionParameters, CollaborativeViewModel> {
    /**
     * scope.get() infers its type from the constructor parameter, and the definition parameters
     * are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CollaborativeViewModel = CollaborativeViewModel(scope.get())

}
