/*
 * Deletes or voids one pending task after the user confirms in MessageDialog. onCallBack receives
 * the operation type, and buildParams turns the task's ids and the current unit id into a request
 * body. The request runs inside OptHttpRequest.launch, which handles the loading prompts and any
 * thrown errors. Only a response with code "0" and non-null data counts as success: it shows a
 * toast, then handOnSuccess clears the history cache and notifies the caller.
 */
package com.landalin.billcommon.flow.base

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.dialog.MessageDialog
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.TaskDataBean

/**
 * 删除、作废任务的基础类
 * @param mOptParams 任务相关数据
 */
open class BaseRemoveInvalid(private val mOptParams: OptParams)
    : OptHttpRequest(mOptParams), MessageDialog.OnConfirmCallBack {

    companion object {
        const val REMOVE = "delete"   //待办任务删除
        const val INVALID = "waste"   //待办任务作废
    }

    override fun start() {}

    override fun onCallBack(type: String) {
        val requestBody = buildParams(mOptParams.mTaskData, type)
        // Any type other than INVALID gets the delete-success text.
        val prompt = if (type == INVALID) {
            mOptParams.mContext.getString(R.string.task_list_common_text_invalide_success)
        } else mOptParams.mContext.getString(R.string.task_list_common_text_remove_success)
        launch {
            val result = RetrofitClient.mTaskApi.operatorRemoveOrInvalide(requestBody)
            // A null result, code "0" with null data, and any other code each end with an error
            // notice and no success callback. A missing server message falls back to the
            // unknown-error text.
            if (null == result) {
                httpResultNull()
            } else if (result.code == "0"){
                if (result.data != null) {
                    ToastyUtils.showSuccess(prompt)
                    handOnSuccess()
                } else {
                    val errorMsg = BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    showErrorToasty(errorMsg)
                }
            } else {
                showErrorToasty(result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
            }
        }
    }

    /**
     * Fields nest under a "params" key, e.g. {"params": {"BIZ_QUERY": "1", ..., "type": "waste"}}
     * when voiding.
     */
    private fun buildParams(taskDataBean: TaskDataBean, type: String): JSONObject {
        val requestBody = JSONObject()
        val params = JSONObject()
        params["BIZ_QUERY"] = "1"
        params["guid"] = taskDataBean.OBJ_GUID
        params["model"] = taskDataBean.MDL_ID
        params["Product"] = taskDataBean.FORM_SERVER
        params["Current_Unitid"] = EnvironmentPreference.unitID
        params["type"] = type
        requestBody["params"] = params
        return requestBody
    }
}
