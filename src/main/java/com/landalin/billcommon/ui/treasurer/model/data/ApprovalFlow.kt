/*
 * One approval step, held as non-null strings in MonthPlanFlow's list.
 */
package com.landalin.billcommon.ui.treasurer.model.data

class ApprovalFlow(
    val C_FINISH_DATE: String,
    val C_FINISH_TYPE: String,
    val C_FINISH_USERNAME: String,
    val C_NODE_NAME: String,
    val C_TASK_OPER_DES: String
)
