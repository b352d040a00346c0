/*
 * Gives one card a required reimburse status; the inherited card fields are left out of the
 * generated equals, hashCode and copy.
 */
package com.landalin.baselibs.http.request

data class InvoiceStatusUpdateReq(
    val reimburse_status: String,
): InvoiceCard()
