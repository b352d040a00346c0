/*
 * Koin definition function that builds a LauncherViewModel from two repositories, a
 * LoginRepository and a BillOptRepository, which it resolves from the supplied scope.
 */
package com.landalin.fsmobile.utils

import com.landalin.billcommon.BillOptRepository
import com.landalin.fsmobile.ui.launcher.LauncherViewModel
import com.landalin.fsmobile.ui.login.LoginRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LauncherViewModelDefinition : (Scope, DefinitionParameters) -> LauncherViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) : LauncherViewModel {
    // Both lookups are by declared type, and each must succeed before the view model can be built.
    val loginRepository: LoginRepository = scope.get()
    val billOptRepository: BillOptRepository = scope.get()
    // The constructor takes its arguments in this order: login first, then bill options.
    return LauncherViewModel(loginRepository, billOptRepository)
  }

}
