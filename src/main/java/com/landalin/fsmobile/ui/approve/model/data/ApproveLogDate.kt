/*
 * Groups ApproveLog rows under a date string; both fields are reassignable.
 */
package com.landalin.fsmobile.ui.approve.model.data

class ApproveLogDate(
    var date: String,
    var approveLogList: List<ApproveLog>
)
