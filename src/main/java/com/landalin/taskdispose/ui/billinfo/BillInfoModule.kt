/*
 * Builds the bill-detail request from a task record by serialising it with Gson and re-reading it
 * with fastjson, so fields are read by their JSON key names and copied into the request params. It
 * returns null instead of a request when the task cannot be converted.
 */
package com.landalin.taskdispose.ui.billinfo

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.taskdispose.http.request.BillInfoRequestBean

class BillInfoModule {
    fun buildBillInfoRequest(taskData: TaskDataBean?): BillInfoRequestBean? {
        // Any exception during the conversion, or a null parse result, makes the function return
        // null.
        val taskDataJson = try {
            JSON.parseObject(Gson().toJson(taskData))
        } catch (e: Exception) {
            null
        } ?: return null

        return BillInfoRequestBean().apply {
            this.params.apply {
                // Product falls back to "BusinessService" when FORM_SERVER is absent or empty.
                Product = taskDataJson.getString("FORM_SERVER").run {
                    if (isNullOrEmpty()) "BusinessService" else this
                }
                MDL_ID = taskDataJson.getString("MDL_ID")
                UserName = EnvironmentPreference.getUserID()
                // The task's own UNIT_ID wins, and the stored unit ID is used only when that is
                // null or empty.
                UNITID = if (TextUtils.isEmpty(taskData?.UNIT_ID)) EnvironmentPreference.getUnitID() else taskData?.UNIT_ID
                F_GUID = taskDataJson.getString("OBJ_GUID")
                ZZJG = taskDataJson.getString("BIZ_UNIT")
                F_DJBH = taskDataJson.getString("BIZ_DJBH")
                FLOW_ID = taskDataJson.getString("FLOW_ID")
                PFLOW_ID = taskDataJson.getString("PFLOW_ID")
                NODE_ID = taskData?.NODE_TAG
            }
        }
    }
}
