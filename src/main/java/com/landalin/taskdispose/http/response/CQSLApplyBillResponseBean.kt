/*
 * Pairs the ALLCOUNT integer with a non-null list of BillData rows.
 */
package com.landalin.taskdispose.http.response

data class CQSLApplyBillResponseBean(
    val ALLCOUNT: Int,
    val BillData: List<BillData>
)
