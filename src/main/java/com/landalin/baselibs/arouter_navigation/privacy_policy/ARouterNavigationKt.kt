/*
 * Extras key string, identical to the invoice_ocr package's constant of the same name.
 */
package com.landalin.baselibs.arouter_navigation.privacy_policy

const val INVOICE_INFO_ARRAY = "invoiceInfoArray"
