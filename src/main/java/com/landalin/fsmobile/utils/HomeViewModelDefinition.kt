/*
 * Private Koin definition function that builds a HomeViewModel from the HomeRepository resolved in
 * the given scope, ignoring the definition parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.main.homefragment.HomeRepository
import com.landalin.fsmobile.ui.main.homefragment.HomeViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel {
        return HomeViewModel(scope.get<HomeRepository>())
    }
}
