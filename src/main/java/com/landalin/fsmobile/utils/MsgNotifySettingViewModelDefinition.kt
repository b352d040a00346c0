/*
 * Koin definition function that builds MsgNotifySettingViewModel from one scope-resolved
 * dependency.
 */
package com.landalin.fsmobile.utils

import com.landalin.me.ui.messagenotification.MsgNotifySettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 消息通知设置页面的viewModel
 */
internal object MsgNotifySettingViewModelDefinition :
    Function2<Scope, DefinitionParameters, MsgNotifySettingViewModel> {
    /**
     * The return type is inferred, and get() resolves the type of the constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = MsgNotifySettingViewModel(scope.get())
}
