/*
 * Wraps a read-only list of invoice cards under the item_list field.
 */
package com.landalin.baselibs.http.request

data class InvoicePathGetReq(
    val item_list: List<InvoiceCard>
)
