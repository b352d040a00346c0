/*
 * Converts a task JSON object returned by the server into a TaskDataBean for the bill operate
 * flow. The unit id comes from stored preferences rather than from the JSON.
 */
package com.landalin.work.ui.loan.viewModel

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.response.TaskDataBean

/**
 * Each missing string key from TASK_NAME through TASK_UNIT_NAME becomes "", so a response holding
 * only TASK_NAME still gives empty strings for the other fields.
 */
fun buildTaskDataBean(it: JSONObject): TaskDataBean = TaskDataBean().apply {
    UNIT_ID = EnvironmentPreference.getUnitID()
    TASK_NAME = it.getString("TASK_NAME") ?: ""
    BIZ_UNIT = it.getString("BIZ_UNIT") ?: ""
    OBJ_GUID = it.getString("OBJ_GUID") ?: ""
    MDL_ID = it.getString("MDL_ID") ?: ""
    OP_ID = it.getString("OP_ID") ?: ""
    TASK_UNIT = it.getString("TASK_UNIT") ?: ""
    FLOW_NAME = it.getString("FLOW_NAME") ?: ""
    BIZ_DATE = it.getString("BIZ_DATE") ?: ""
    BIZ_DJBH = it.getString("BIZ_DJBH") ?: ""
    FLOW_ID = it.getString("FLOW_ID") ?: ""
    TASK_UNIT_NAME = it.getString("TASK_UNIT_NAME") ?: ""
    // These last three fields read keys whose names differ from the fields (TaskToUser, NODE_ID,
    // Product) and get no default, so a missing key leaves the field null.
    OP_USER = it.getString("TaskToUser")
    NODE_TAG = it.getString("NODE_ID")
    FORM_SERVER = it.getString("Product")
}
