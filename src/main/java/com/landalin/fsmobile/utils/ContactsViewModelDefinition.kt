/*
 * Koin definition function that builds ContactsViewModel, resolving its single constructor
 * argument from the scope.
 */
package com.landalin.fsmobile.utils

import com.landalin.fsmobile.ui.contacts.ContactsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 联系人viewModel,需要用到ContactsApi
 */
internal object ContactsViewModelDefinition : Function2<Scope, DefinitionParameters, ContactsViewModel> {
    /**
     * Each call returns a new instance, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContactsViewModel = ContactsViewModel(scope.get())
}
