/*
 * Holds the number, reason, date and GUID of one bill.
 */
package com.landalin.billcommon.bean

data class ItemCopyBillData(
    var djbh: String,
    var sqsy: String?,
    var billDate: String,
    var guid: String
)
