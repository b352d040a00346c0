/*
 * Koin definition that builds a BankCardViewModel over a BankcardRepository taken from the
 * resolving scope.
 */
package com.landalin.me.utils

import com.landalin.me.ui.bankcard.model.BankcardRepository
import com.landalin.me.ui.bankcard.viewmodel.BankCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * BankCardViewModel 依赖注入配置
 */
internal object BankCardViewModelDefinition : (Scope, DefinitionParameters) -> BankCardViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BankCardViewModel {
        // Koin throws here if no BankcardRepository is bound in the scope.
        return BankCardViewModel(scope.get<BankcardRepository>())
    }
}
