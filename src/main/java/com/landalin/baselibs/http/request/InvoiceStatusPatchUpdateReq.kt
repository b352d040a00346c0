/*
 * Bundles invoice cards with an openid and reimburse status; every field has a default, so an
 * empty instance is allowed.
 */
package com.landalin.baselibs.http.request

data class InvoiceStatusPatchUpdateReq (
    var invoice_list: List<InvoiceCard> = mutableListOf(),
    var openid: String = "",
    var reimburse_status: String = "",
)
