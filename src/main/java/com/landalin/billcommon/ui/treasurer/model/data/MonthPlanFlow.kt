/*
 * Approval flow of a month plan: a count, ids and the list of ApprovalFlow steps.
 */
package com.landalin.billcommon.ui.treasurer.model.data

class MonthPlanFlow(
    val C_COUNT: Int,
    val C_ID: String,
    val C_XTBH: String,
    val ZJJHMXXLC: List<ApprovalFlow>
)
