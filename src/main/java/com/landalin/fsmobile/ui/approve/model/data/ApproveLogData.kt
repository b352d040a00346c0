/*
 * Pairs a sum count with a list of ApproveLog rows.
 */
package com.landalin.fsmobile.ui.approve.model.data

class ApproveLogData (
    val sum: Int,
    val datalist: List<ApproveLog>
)
