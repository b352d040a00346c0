/*
 * Extras key under which toInvoiceDetail passes the invoice data string.
 */
package com.landalin.baselibs.arouter_navigation.invoice_ocr

const val INVOICE_INFO_ARRAY = "invoiceInfoArray"
