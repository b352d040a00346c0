/*
 * Koin definition function that creates ContactsSearchViewModel with one dependency taken from the
 * scope.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.contacts.search.ContactsSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 联系人搜索
 */
internal object ContactsSearchViewModelDefinition :
    Function2<Scope, DefinitionParameters, ContactsSearchViewModel> {
    /**
     * Koin throws if no binding matches the constructor parameter's type, and the definition
     * parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContactsSearchViewModel = ContactsSearchViewModel(scope.get())
}
