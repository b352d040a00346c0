/*
 * Lets the user hand a workflow task to another person. start opens an AuditAgentDialog with this
 * object as its callback, and the dialog's onAgentPerson call brings the chosen person back. That
 * person's user ID and name, the fields of mOptParams.mTaskData and the signed-in user from
 * EnvironmentPreference are packed into one JSON body. The body is sent to operateTakeTask inside
 * launch. A result code of "0" counts as success; any other code shows the server message, or a
 * generic unknown-error text when the message is null, and stops.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.dialog.AuditAgentDialog
import com.landalin.billcommon.flow.base.OptHttpRequest
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.AuditAgentResponse
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.baselibs.R as baselibsR

class OptTakeTask(private val mOptParams: OptParams) : OptHttpRequest(mOptParams), AuditAgentDialog.CallBack {

    override fun start() {
        val agentDialog = AuditAgentDialog(mOptParams.mContext, agentPersonCallBack = this)
        agentDialog.show()
    }

    override fun onAgentPerson(bean: AuditAgentResponse) {
        // USER and NAME are asserted non-null, so a chosen person without either value throws
        // here, before any request is built or sent.
        val params = buildTakeTaskParams(JSONObject(), mOptParams.mTaskData, bean.USER!!, bean.NAME!!)
        /* 接领 */
        launch {
            val result = RetrofitClient.mTaskApi.operateTakeTask(params)
            if (result.code != "0") {
                showErrorToasty(
                    result.message
                        ?: BaseContext.application.getString(baselibsR.string.text_baselibs_unknow_error)
                )
                return@launch
            }
            // On success handOnSuccess runs before the success toast; on a failed code neither of
            // them runs.
            handOnSuccess()
            ToastyUtils.showSuccess(getString(R.string.text_task_taketask_success))
        }
    }

    /**
     * 接领任务
     */
    private fun buildTakeTaskParams(params: JSONObject, taskData: TaskDataBean, taskUser: String, taskUserMC: String): JSONObject {
        // Fills and returns the same JSONObject it was given. Some task fields are renamed on the
        // way, e.g. MDL_ID goes out as BIZ_MDL and NODE_TAG as NODE_ID.
        params.put("FORM_SERVER", taskData.FORM_SERVER)
        params.put("BIZ_MDL", taskData.MDL_ID)
        params.put("OP_ID", taskData.OP_ID)
        params.put("TAKE_TYPE", "1")
        params.put("FLOW_ID", taskData.FLOW_ID)
        params.put("OBJ_GUID", taskData.OBJ_GUID)
        params.put("NODE_ID", taskData.NODE_TAG)
        params.put("TAKE_TASK_USER_NAME", taskUserMC)   // 目标用户名称
        params.put("TAKE_TASK_USER", taskUser)  // 目标用户
        params.put("OP_PROC_NOTE", "")
        params.put("GRANT_USER_NAME", "")   // 授权用户名称
        params.put("GRANT_USER", "")    // 授权用户
        params.put("BIZ_DATE", taskData.BIZ_DATE)
        params.put("BIZ_DJBH", taskData.BIZ_DJBH)
        params.put("BIZ_UNIT", taskData.BIZ_UNIT)
        params.put("UNIT_ID", taskData.UNIT_ID)
        params.put("EDGE_ID", "")
        params.put("UserCaption", EnvironmentPreference.userCaption)
        params.put("UserName", EnvironmentPreference.userID)
        params.put("Current_Unitid", EnvironmentPreference.unitID)
        return params
    }
}
