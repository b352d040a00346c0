/*
 * Assigns a task to another person. start() opens an AuditAgentDialog with this object as its
 * callback. The chosen person then arrives in onAgentPerson, which builds the request from the
 * task in OptParams and sends it inside the coroutine that OptHttpRequest's launch starts. A
 * result code of "0" counts as success and runs handOnSuccess followed by a success toast. Any
 * other code shows the server message, or a generic error string when there is none.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.dialog.AuditAgentDialog
import com.landalin.billcommon.flow.base.OptHttpRequest
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.AuditAgentResponse
import com.landalin.billcommon.http.response.TaskDataBean
import java.util.Date

class OptAssign(val mOptParams: OptParams) : OptHttpRequest(mOptParams),
    AuditAgentDialog.CallBack {

    override fun start() {
        AuditAgentDialog(mOptParams.mContext, agentPersonCallBack = this).show()
    }

    override fun onAgentPerson(bean: AuditAgentResponse) {
        //指派
        val taskData: TaskDataBean = mOptParams.mTaskData
        // USER and NAME are force-unwrapped, so if either is null a NullPointerException is thrown
        // before any request is sent.
        val params: JSONObject = buildAssignTaskParams(taskData, bean.USER!!, bean.NAME!!)
        launch {
            val result = RetrofitClient.mTaskApi.operateFlowTask(params)
            // Writing "0".equals(...) keeps this null-safe: a null code is treated as a failure.
            if (!"0".equals(result.code)) {
                showErrorToasty(
                    result.message
                        ?: BaseContext.application
                            .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                )
            } else {
                // The shared success handling runs before the toast appears.
                handOnSuccess()
                ToastyUtils.showSuccess(
                    getString(R.string.text_task_assigntask_success)
                )
            }
        }
    }

    private fun buildAssignTaskParams(
        item: TaskDataBean,
        taskUser: String,
        taskUserName: String
    ): JSONObject {
        val params = JSONObject()
        // The login date is today as eight digits in year, month, day order.
        params["LoginDate"] = TimeUtils.dateToFormat("yyyyMMdd", Date().time)
        params["IMUserId"] = EnvironmentPreference.IMUserId
        params["UserName"] = EnvironmentPreference.userID
        params["Product"] = item.FORM_SERVER
        params["UNIT_ID"] = item.UNIT_ID
        params["UserCaption"] = EnvironmentPreference.userCaption
        params["FLOW_ID"] = item.FLOW_ID
        params["BIZ_UNIT"] = item.BIZ_UNIT
        params["BIZ_DATE"] = item.BIZ_DATE
        params["BIZ_DJBH"] = item.BIZ_DJBH
        params["MDL_ID"] = item.MDL_ID
        // NODE_ID is filled from the task's NODE_TAG, and BIZ_MDL repeats MDL_ID.
        params["NODE_ID"] = item.NODE_TAG
        params["OBJ_GUID"] = item.OBJ_GUID
        params["BIZ_MDL"] = item.MDL_ID
        params["OP_ID"] = item.OP_ID
        // Task type "2" marks this as an assignment, as the trailing comment says. The target user
        // and name come from the person picked in the dialog.
        params["TASK_TYPE"] = "2" // 指派
        params["TASK_TO_USER"] = taskUser
        params["TASK_TO_USER_NAME"] = taskUserName
        params["OP_PROC_NOTE"] = ""
        params["methodName"] = "assignTask"
        params["Current_Unitid"] = EnvironmentPreference.unitID
        // The fields are nested under a "params" key, so the body sent has the form {"params":
        // {...}}.
        val requestBody = JSONObject()
        requestBody["params"] = params
        return requestBody
    }

}
