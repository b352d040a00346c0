/*
 * Immutable payment-flow record; nothing ties C_COUNT_FKDXXLC to the size of FKDXXLC.
 */
package com.landalin.billcommon.ui.treasurer.model.data

class PaymentFlow constructor(
        //流程次数
        val C_COUNT_FKDXXLC: Int,
        val C_ID: String,
        val C_XTBH: String,
        val C_YEAR: String,
        val FKDXXLC: List<ApprovalFlow>,
)
