/*
 * Koin definition function that gives MessageViewModule a new WeChatDBManager built from a
 * scope-resolved value.
 */
package com.landalin.fsmobile.utils

import com.jaltatec.db.WeChatDBManager
import com.landalin.fsmobile.ui.main.messagefragment.MessageViewModule
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 消息viewmodel提供
 */
internal object MessageViewModuleDefinition : Function2<Scope, DefinitionParameters, MessageViewModule> {
    /**
     * Every call constructs a separate WeChatDBManager instance, and the parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MessageViewModule = MessageViewModule(
        WeChatDBManager(scope.get())
    )
}
