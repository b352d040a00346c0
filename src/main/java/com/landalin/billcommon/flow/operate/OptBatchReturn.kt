/*
 * Sends a batch "return" of workflow tasks to the server and reports the outcome to the user.
 * start feeds a fixed localized disagree text into approvalOpinion, which builds the request body,
 * then calls getOperateApi inside a coroutine launched through launch. buildBatchBackParams turns
 * the task list from OptParams into a "Data" array and adds a "Param" header describing the
 * logged-in user and unit. The reply is handled as one of three cases: a null response, code "0",
 * or any other code.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.flow.base.BaseBatchOpt
import com.landalin.billcommon.flow.interfaces.BatchOptInterface
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.TaskDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

open class OptBatchReturn(private val mOptParams: OptParams) : BaseBatchOpt(mOptParams), BatchOptInterface {

    override fun start() {
        // No opinion is asked for here, so every task in the batch gets this same string as its
        // opinion.
        val approvalOpinion = mOptParams.mContext.getString(R.string.text_collaborative_disagree)
        approvalOpinion(approvalOpinion)
    }

    override fun approvalOpinion(opinion: String) {
        // The body is built before launching, so the user preferences are read at the moment of
        // the call.
        val batchParams = buildBatchBackParams(mOptParams.mTaskDataList, opinion)
        launch {
            val response = getOperateApi(batchParams)
            when {
                null == response -> {
                    httpResultNull()
                }
                "0" == response.code -> {
                    response.data?.let {
                        handOnSuccess()
                        // The toast is switched to the Main dispatcher, while handOnSuccess runs
                        // on whatever dispatcher launch uses.
                        withContext(Dispatchers.Main) {
                            toastBatchOperate(it, getString(R.string.text_task_return_success))
                        }
                        // Returning from the launch block ends the coroutine right after the
                        // success toast.
                        return@launch
                    } ?: run {
                        showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                    }
                }
                else -> {
                    showErrorToasty(
                        response.message ?: BaseContext.application.getString(
                            com.landalin.baselibs.R.string.text_baselibs_unknow_error
                        )
                    )
                }
            }
        }
    }

    /**
     * 构建批量打回参数
     */
    private fun buildBatchBackParams(taskDatas: List<TaskDataBean>?, opinion: String): JSONObject {
        val batchParams = JSONObject()
        // Each TaskDataBean becomes one object in "Data". A null task list leaves "Data" set to
        // null rather than to an empty array.
        val mData = taskDatas?.map {
            JSONObject().apply {
                put("OP_LEVEL", "00")
                put("BREAK_TASK_TYPE", 0)
                put("UNIT_ID", it.UNIT_ID)
                // The opinion gets the app-origin suffix appended, so an opinion "X" is sent as
                // "X" followed by that text.
                put("OP_PROC_NOTE", opinion + BaseContext.application.getString(R.string.task_list_common_text_from_app))
                put("BIZ_DATE", it.BIZ_DATE)
                put("BIZ_DJBH", it.BIZ_DJBH)
                // Several keys repeat task values: BIZ_LOGIN_UNIT repeats UNIT_ID, BIZ_MDL repeats
                // MDL_ID, and NODE_ID repeats NODE_TAG.
                put("BIZ_LOGIN_UNIT", it.UNIT_ID)
                put("BIZ_UNIT", it.BIZ_UNIT)
                put("FLOW_ID", it.FLOW_ID)
                put("PFLOW_ID", it.PFLOW_ID)
                put("FLOW_NAME", it.FLOW_NAME)
                put("MDL_ID", it.MDL_ID)
                put("BIZ_MDL", it.MDL_ID)
                put("NODE_ID", it.NODE_TAG)
                put("NODE_TAG", it.NODE_TAG)
                put("OBJ_GUID", it.OBJ_GUID)
                put("OP_ID", it.OP_ID)
                put("FORM_SERVER", it.FORM_SERVER)
                put("TASK_NAME", it.TASK_NAME)
                put("TASK_UNIT", it.TASK_UNIT)
                put("TASK_UNIT_NAME", it.TASK_UNIT_NAME)
                put("OP_USER", it.OP_USER)
                put("OP_USER_NAME", it.OP_USER_NAME)
                // The processor fields come from the current user's preferences, so they are
                // identical for every task.
                put("OP_PROC_USER", EnvironmentPreference.userID)
                put("OP_PROC_NAME", EnvironmentPreference.userCaption)
                put("OP_SUBMIT_NAME", EnvironmentPreference.userCaption)
                put("OP_IMUSER", EnvironmentPreference.iMUserId)
            }
        }
        batchParams["Data"] = mData
        val param = JSONObject()
        param["IMUserId"] = EnvironmentPreference.iMUserId
        // Today's date is formatted as eight digits in yyyyMMdd form.
        param["LoginDate"] = TimeUtils.dateToFormat("yyyyMMdd", Date().time)
        param["Product"] = "BusinessService"
        param["UNIT_ID"] = EnvironmentPreference.unitID
        param["UserCaption"] = EnvironmentPreference.userCaption
        param["UserName"] = EnvironmentPreference.userID
        param["Current_Unitid"] = EnvironmentPreference.unitID
        batchParams["Param"] = param
        return batchParams
    }

    /**
     * Overriding this changes only the endpoint. The request body and the reply handling in
     * approvalOpinion stay the same.
     */
    override suspend fun getOperateApi(params: JSONObject): HttpResult<JSONObject> {
        return RetrofitClient.mTaskApi.batchReturnFlowTask(params)
    }
}
