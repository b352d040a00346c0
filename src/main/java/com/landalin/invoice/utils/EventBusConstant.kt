/*
 * Declares a single top-level string constant shared across the package.
 */
package com.landalin.invoice.utils

const val INVOICE_LIST_REFRESH = "invoice_list_refresh"
