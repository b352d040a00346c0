/*
 * Passes the invoice list and detail routes to ARouterNavigationUtils.onClickNavigation. The
 * detail route also carries the caller's invoice data string under the INVOICE_INFO_ARRAY key.
 */
package com.landalin.baselibs.arouter_navigation.invoice_ocr

import com.landalin.baselibs.utils.ARouterNavigationUtils

/**
 *
 * @FileName:
 *          com.landalin.baselibs.arouter_navigation.invoice_ocr.ARouterNavigation
 *
 */
object ARouterNavigation {

    fun toInvoiceList() {
        ARouterNavigationUtils.onClickNavigation(INVOICE_LIST_PATH)
    }

    fun toInvoiceDetail(invoiceArray: String){
        ARouterNavigationUtils.onClickNavigation(INVOICE_DETAIL_PATH, hashMapOf(INVOICE_INFO_ARRAY to invoiceArray))
    }

}
