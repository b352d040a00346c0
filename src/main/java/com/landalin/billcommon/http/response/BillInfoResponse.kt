/*
 * Wraps a mutable list of BillData records with an ALLCOUNT total.
 */
package com.landalin.billcommon.http.response

data class BillInfoResponse(
    var ALLCOUNT: Int,
    var BillData: MutableList<BillData>
)
