package com.landalin.billcommon.widget

import androidx.databinding.BindingAdapter
import com.landalin.basecode.ex.toJson
import com.landalin.billcommon.http.response.TasklistBean

@BindingAdapter(
    value = ["historyFlowGuid", "historyFlowTaskList"], requireAll = false
)
/**
 * With requireAll = false, either attribute may be missing and the handler gets null. The task
 * list is passed on as JSON, or as null when absent.
 */
fun HistoryFlowView.bindHistoryFlowGuid(guid: String?, taskList: TasklistBean? = null) {
    setDJGuid(guid)
    setTaskDataStr(taskList?.toJson())
}

@BindingAdapter("historyMaxLines")
fun HistoryFlowView.setAlwaysShow(maxLines: Int) {
    setAlwaysShow(maxLines)
}

@BindingAdapter("billStatus")
fun HistoryFlowView.bindBillStatus(status: String?) {
    // A null status is ignored, so the previously set bill status is kept.
    status?.let { setBillStatus(it) }
}
