/*
 * Takes back a single flow task without asking for confirmation. start builds the request from
 * mOptParams.mTaskData and sends it through operateFlowTask inside launch. Code "0" shows a
 * success toast and then calls handOnSuccess; any other code shows an error.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.flow.base.OptHttpRequest
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.TaskDataBean
import java.util.Date

/**
 *@description: 追回
 */
class OptRetrieve(val mOptParams: OptParams):OptHttpRequest(mOptParams) {

    override fun start() {
        val params = buildRetakeTaskTaskParams(mOptParams.mTaskData)

        launch {
            val result = RetrofitClient.mTaskApi.operateFlowTask(params)
            // The success toast is shown before handOnSuccess runs.
            if ("0" == result.code) {
                ToastyUtils.showSuccess(mOptParams.mContext.getString(R.string.task_list_retake_success))
                handOnSuccess()
            } else {
                // A null server message falls back to the generic unknown-error string.
                showErrorToasty(result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
            }
        }
    }

    /**
     * @Name: buildRetakeTaskTaskParams
     * @Description:追回
     */
    private fun buildRetakeTaskTaskParams(taskData: TaskDataBean): JSONObject{
        // These values are read once, when start runs.
        val jsonObject = JSONObject().apply {
            this["LoginDate"] = TimeUtils.dateToFormat("yyyyMMdd",Date().time)
            this["IMUserId"] = EnvironmentPreference.iMUserId
            this["UserName"] = EnvironmentPreference.userID
            // Product comes from the task's FORM_SERVER rather than a fixed value.
            this["Product"] = taskData.FORM_SERVER
            this["UNIT_ID"] = taskData.UNIT_ID
            this["UserCaption"] = EnvironmentPreference.userCaption
            this["OP_LEVEL"] = "00"
            this["TASK_NAME"] = taskData.TASK_NAME
            this["BIZ_UNIT"] = taskData.BIZ_UNIT
            this["OBJ_GUID"] = taskData.OBJ_GUID
            this["NODE_ID"] = taskData.NODE_TAG
            this["MDL_ID"] = taskData.MDL_ID
            this["BIZ_MDL"] = taskData.MDL_ID
            this["OP_ID"] = taskData.OP_ID
            this["TASK_UNIT"] = taskData.TASK_UNIT
            this["FLOW_NAME"] = taskData.FLOW_NAME
            // The note is a fixed string resource, not user input.
            this["OP_PROC_NOTE"] = BaseContext.application.getString(R.string.text_travel_agree)
            this["BIZ_DATE"] = taskData.BIZ_DATE
            // BIZ_LOGIN_UNIT comes from sA_ZZJG, while batch submit uses the task's UNIT_ID.
            this["BIZ_LOGIN_UNIT"] = EnvironmentPreference.sA_ZZJG
            this["BIZ_DJBH"] = taskData.BIZ_DJBH
            this["FLOW_ID"] = taskData.FLOW_ID
            this["TASK_UNIT_NAME"] = taskData.TASK_UNIT_NAME
            // operateFlowTask is a shared endpoint, so this field names the operation as
            // retakeTask.
            this["methodName"] = "retakeTask"
            this["PFLOW_ID"] = taskData.PFLOW_ID
            this["Current_Unitid"] = EnvironmentPreference.unitID
        }
        // All the fields are nested under a single "params" key.
        val param = JSONObject()
        param["params"] = jsonObject
        return param
    }
}
