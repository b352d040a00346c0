/*
 * Koin definition function that returns a new NoticeListViewModel on every call, with no
 * dependencies taken from the scope or the parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.home.notice.viewmodel.NoticeListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NoticeListViewModelDefinition : (Scope, DefinitionParameters) -> NoticeListViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): NoticeListViewModel {
      return NoticeListViewModel()
  }
}
