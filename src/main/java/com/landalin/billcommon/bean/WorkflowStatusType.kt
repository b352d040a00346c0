/*
 * Closed set of three workflow states: not started, pending, processed.
 */
package com.landalin.billcommon.bean

sealed class WorkflowStatusType {
    object NoStart: WorkflowStatusType()

    object Pending: WorkflowStatusType()

    object Processed: WorkflowStatusType()
}
