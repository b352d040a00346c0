/*
 * Rejects a workflow task. start opens an opinion dialog, and the dialog calls back
 * approvalOpinion with the entered text. That method builds a request body from the task data, the
 * session preferences and the opinion, then sends it inside a coroutine through getOperateApi. A
 * result code other than "0" shows an error toast when enabled and passes the code to requestFail.
 * Any other result runs handOnSuccess and then the optional success toast.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.dialog.OpinionDialog
import com.landalin.billcommon.flow.base.BaseBatchOpt
import com.landalin.billcommon.flow.interfaces.SingleOptInterface
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.TaskDataBean
import java.util.Date

/**
 * 驳回任务处理
 *
 */
open class OptReturn(private val mOptParams: OptParams) : BaseBatchOpt(mOptParams), OpinionDialog.CallBack, SingleOptInterface {
    /**
     * No request is sent here; the work continues only when the dialog calls approvalOpinion on
     * this object.
     */
    override fun start() {
        //打开意见输入框
        OpinionDialog(mOptParams.mContext, this).showWithAction()
    }

    /**
     * This is the only network call the class makes, so a subclass overriding it changes the
     * endpoint while keeping the same body and result handling.
     */
    override suspend fun getOperateApi(params: JSONObject): HttpResult<Void>  = RetrofitClient.mTaskApi.operateFlowTask(params)

    override fun approvalOpinion(opinion: String) {
        val params: JSONObject = buildBreakTaskParams(mOptParams.mTaskData, opinion)

        launch {
            val result = getOperateApi(params)

            // Only the exact code "0" counts as success, so a null code fails too and reaches
            // requestFail as "404".
            if ("0" != result.code) {
                if (mOptParams.isNeedShowToast) {
                    ToastyUtils.showError(
                        result.message ?: BaseContext.application
                            .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                }
                mOptParams.requestFail?.invoke(result.code ?: "404")
                // Returning here skips handOnSuccess and the success toast.
                return@launch
            }
            // This runs even when toasts are disabled, and always before the success toast.
            handOnSuccess()
            if (mOptParams.isNeedShowToast) {
                ToastyUtils.showSuccess(
                    getString(R.string.task_list_back_success)
                )
            }
        }
    }

    private fun buildBreakTaskParams(taskData: TaskDataBean, opinion: String): JSONObject {
        var opinion = opinion
        val paramsMap = JSONObject()
        // The date is eight digits: year, then month, then day.
        paramsMap["LoginDate"] = TimeUtils.dateToFormat("yyyyMMdd", Date().time)
        paramsMap["IMUserId"] = EnvironmentPreference.IMUserId
        paramsMap["UserName"] = EnvironmentPreference.userID
        paramsMap["Product"] = taskData.FORM_SERVER
        paramsMap["UNIT_ID"] = taskData.UNIT_ID
        paramsMap["UserCaption"] = EnvironmentPreference.userCaption
        paramsMap["MDL_ID"] = taskData.MDL_ID
        paramsMap["OBJ_GUID"] = taskData.OBJ_GUID
        paramsMap["BREAK_TASK_TYPE"] = 0
        paramsMap["NODE_ID"] = taskData.NODE_TAG
        paramsMap["OP_ID"] = taskData.OP_ID
        paramsMap["OP_LEVEL"] = "00"
        paramsMap["OP_IMUSER"] = EnvironmentPreference.IMUserId
        paramsMap["OP_USER"] = taskData.OP_USER
        paramsMap["OP_USER_NAME"] = taskData.OP_USER_NAME
        val fromApp = BaseContext.application.getString(R.string.task_list_common_text_from_app)
        // The from-app suffix is added only if the text doesn't already contain it anywhere, so a
        // note that already carries it is not tagged twice.
        if (!opinion.contains(fromApp)) {
            opinion = opinion + fromApp
        }
        paramsMap["OP_PROC_NOTE"] = opinion
        paramsMap["FLOW_ID"] = taskData.FLOW_ID
        paramsMap["FLOW_NAME"] = taskData.FLOW_NAME
        paramsMap["TASK_UNIT"] = taskData.TASK_UNIT
        paramsMap["TASK_NAME"] = taskData.TASK_NAME
        paramsMap["TASK_UNIT_NAME"] = taskData.TASK_UNIT_NAME
        // BIZ_MDL repeats the MDL_ID value sent above.
        paramsMap["BIZ_MDL"] = taskData.MDL_ID
        paramsMap["BIZ_DATE"] = taskData.BIZ_DATE
        paramsMap["BIZ_UNIT"] = taskData.BIZ_UNIT
        paramsMap["BIZ_LOGIN_UNIT"] = EnvironmentPreference.SA_ZZJG
        paramsMap["BIZ_DJBH"] = taskData.BIZ_DJBH
        paramsMap["methodName"] = "breakTask"
        paramsMap["PFLOW_ID"] = taskData.PFLOW_ID

        paramsMap["LOOP_ID"] = "0"
        paramsMap["Current_Unitid"] = EnvironmentPreference.unitID

        // The server receives the field map nested under the single key "params".
        val params = JSONObject()
        params["params"] = paramsMap
        return params
    }
}
