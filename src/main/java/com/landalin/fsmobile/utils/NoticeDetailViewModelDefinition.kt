/*
 * Koin definition function that returns a new NoticeDetailViewModel on every call and ignores both
 * the scope and the parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.home.notice.viewmodel.NoticeDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NoticeDetailViewModelDefinition : (Scope, DefinitionParameters) -> NoticeDetailViewModel{
  override fun invoke(scope: Scope, parameters: DefinitionParameters): NoticeDetailViewModel {
    return NoticeDetailViewModel()
  }

}
