package com.landalin.fsmobile.ui.invoiceassistant

import com.landalin.basecode.base.BaseViewModel

/**
 * View model of the invoice assistant; the page it hosts (the saved invoice titles) has its own.
 */
class InvoiceAssistantViewModel : BaseViewModel()
