/*
 * Data binding adapters that let layouts pass a bill guid, task list and status into FlowNodeView.
 */
@file:JvmName("FlowNodeViewKt")

package com.landalin.billcommon.widget

import androidx.databinding.BindingAdapter
import com.landalin.basecode.ex.toJson
import com.landalin.billcommon.http.response.TasklistBean

/**
 * requireAll = false lets either attribute trigger this; a missing guid reaches setDJGuid as null.
 */
@BindingAdapter(value = ["flowNodeGuid", "flowNodeTaskList"], requireAll = false)
fun FlowNodeView.bindHistoryFlowGuid(guid: String?, taskList: TasklistBean? = null) {
    setDJGuid(guid)
    setTaskDataStr(taskList?.toJson())
}

@BindingAdapter("flowNodeStatus")
fun FlowNodeView.bindBillStatus(status: String?) {
    // A null status keeps the status stored earlier.
    status?.let { setBillStatus(it) }
}
