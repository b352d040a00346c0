/*
 * Koin definition function that builds a TaskViewModel from the MainRepository resolved in the
 * given scope, ignoring the parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.main.MainRepository
import com.landalin.fsmobile.ui.main.taskfragment.TaskViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TaskViewModelDefinition : Function2<Scope, DefinitionParameters, TaskViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TaskViewModel {
        return TaskViewModel(scope.get<MainRepository>())
    }
}
