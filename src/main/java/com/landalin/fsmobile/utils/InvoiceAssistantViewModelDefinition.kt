/*
 * Koin definition function that returns a new InvoiceAssistantViewModel on every call, with no
 * dependencies taken from the scope or the parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.invoiceassistant.InvoiceAssistantViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InvoiceAssistantViewModelDefinition : (Scope, DefinitionParameters) -> InvoiceAssistantViewModel{
  override fun invoke(scope: Scope, parameters: DefinitionParameters): InvoiceAssistantViewModel {
    return InvoiceAssistantViewModel()
  }

}
