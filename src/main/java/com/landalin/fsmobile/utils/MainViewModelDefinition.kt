/*
 * Private Koin definition function that builds a MainViewModel from the MainRepository resolved in
 * the given scope, ignoring the definition parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.main.MainRepository
import com.landalin.fsmobile.ui.main.MainViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object MainViewModelDefinition :
    Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel {
        return MainViewModel(scope.get<MainRepository>())
    }
}
