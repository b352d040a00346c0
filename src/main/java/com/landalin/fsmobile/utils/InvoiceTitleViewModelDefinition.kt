/*
 * Koin definition function that returns a new InvoiceTitleViewModel on every call and ignores both
 * the scope and the parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InvoiceTitleViewModelDefinition : (Scope, DefinitionParameters) -> InvoiceTitleViewModel{
  override fun invoke(scope: Scope, parameters: DefinitionParameters): InvoiceTitleViewModel {
    return InvoiceTitleViewModel()
  }

}
