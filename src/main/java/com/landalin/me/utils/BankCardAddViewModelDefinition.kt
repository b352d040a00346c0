/*
 * Koin definition that builds a BankCardAddViewModel on a BankcardRepository resolved from the
 * calling scope.
 */
package com.landalin.me.utils

import com.landalin.me.ui.bankcard.model.BankcardRepository
import com.landalin.me.ui.bankcard.viewmodel.BankCardAddViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * BankCardAddViewModel 依赖注入配置
 */
internal object BankCardAddViewModelDefinition : (Scope, DefinitionParameters) -> BankCardAddViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BankCardAddViewModel {
        // BankcardRepository is a factory in repositoryModule, so each call gets a fresh
        // repository.
        return BankCardAddViewModel(scope.get<BankcardRepository>())
    }
}
