/*
 * Koin definition function that returns a new MessageCenterViewModule on every call, with no
 * dependencies taken from the scope or the parameters.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.message.MessageCenterViewModule
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessageCenterViewModuleDefinition : (Scope, DefinitionParameters) -> MessageCenterViewModule{
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MessageCenterViewModule {
      return MessageCenterViewModule()
  }

}
