/*
 * Batch-submits a set of flow tasks after the user enters an opinion. start opens an OpinionDialog
 * with this object as its target, and the approvalOpinion override takes the entered text. The
 * tasks are then split by their FXLX value. Only the "0" tasks are built into a request body by
 * buildBatchSubmitParams and sent through getOperateApi inside launch. On success, handOnSuccess
 * runs, and toastBatchOperate reports the server result together with the "1" tasks on the main
 * thread.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.toJson
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.dialog.OpinionDialog
import com.landalin.billcommon.flow.base.BaseBatchOpt
import com.landalin.billcommon.flow.interfaces.BatchOptInterface
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.utils.BillOperateBtnUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 *@description: 批量提交
 */
open class OptBatchSubmit(private val mOptParams: OptParams): BaseBatchOpt(mOptParams),BatchOptInterface {

    override fun start() {
        // The dialog gets this object as its target and the fixed action name batch_submitTask.
        OpinionDialog(mOptParams.mContext, this).showWithAction("batch_submitTask")
    }

    /**
     * This is open, so a subclass can send the same body to another endpoint; approvalOpinion
     * always calls through this method.
     */
    override suspend fun getOperateApi(params: JSONObject): HttpResult<JSONObject> {
        return RetrofitClient.mTaskApi.batchSubmitFlowTask(params)
    }

    override fun approvalOpinion(opinion: String) {
        mOptParams.let {
            // When mTaskDataList is null, nothing happens: no toast and no request. Tasks whose
            // FXLX is neither "0" nor "1" fall into neither list, so they are neither sent nor
            // reported.
            if (it.mTaskDataList!=null){
                // FXLX "1": not submitted, only reported back
                val nyList= it.mTaskDataList?.filter {task->
                    "1"==BillOperateBtnUtils.checkFXLXStr(task.toJson())
                }
                // FXLX "0": submitted in this batch
                val ny = it.mTaskDataList?.filter {task->
                    "0" == BillOperateBtnUtils.checkFXLXStr(task.toJson())
                }
                // When no task is marked "0", the network call is skipped and the success toast is
                // shown with a null result. For example, three tasks all marked "1" give no
                // request and a report of those three.
                if (ny.isNullOrEmpty()) {
                    toastBatchOperate(null, getString(R.string.task_list_submit_success), nyList)
                    return
                }

                // The body is built before launch, so the opinion and the login values are read at
                // the moment of confirmation.
                val params: JSONObject = buildBatchSubmitParams(ny,opinion)
                launch {
                    val result: HttpResult<JSONObject>? = getOperateApi(params)
                    if (result == null) {
                        httpResultNull()
                        return@launch
                    }
                    // Only code "0" counts as success. Any other code shows the server message, or
                    // the generic unknown-error string if the message is null.
                    if ("0" != result.code) {
                        showErrorToasty(result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                        return@launch
                    }
                    // handOnSuccess runs before the toast, and the toast is switched to the main
                    // thread.
                    result.data?.let {batchResult->
                        handOnSuccess()
                        withContext(Dispatchers.Main){
                            toastBatchOperate(batchResult,getString(R.string.task_list_submit_success),nyList)
                        }
                        return@launch
                    }
                    // This is reached when the code is "0" but data is null; handOnSuccess is not
                    // called then.
                    showErrorToasty(BaseContext. application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                }
            }
        }
    }

    /**
     * @Name: buildBatchSubmitParams
     * @Description:批量提交参数体
     */
    private fun buildBatchSubmitParams(taskDatas:List<TaskDataBean>?,opinion:String): JSONObject{
        // The body has the shape {"Data": [one object per task], "Param": {session fields}}.
        val  billDataObj = JSONObject()
        // A null list leaves Data null; otherwise the objects keep the input order.
        val taskDataArray = taskDatas?.map { taskData->
            JSONObject().apply {
                this["OP_LEVEL"] = "00"

                this["BREAK_TASK_TYPE"] = 0

                this["UNIT_ID"] = taskData.UNIT_ID

                // The user's opinion is followed by a fixed suffix from a string resource.
                this["OP_PROC_NOTE"] = "$opinion${ BaseContext.application.getString(R.string.task_list_common_text_from_app)}"
                this["BIZ_DATE"] = taskData.BIZ_DATE
                this["BIZ_DJBH"] = taskData.BIZ_DJBH
                // The task's own UNIT_ID fills both UNIT_ID and BIZ_LOGIN_UNIT.
                this["BIZ_LOGIN_UNIT"] = taskData.UNIT_ID
                this["BIZ_UNIT"] = taskData.BIZ_UNIT
                this["FLOW_ID"] = taskData.FLOW_ID
                this["FLOW_NAME"] = taskData.FLOW_NAME
                this["MDL_ID"] = taskData.MDL_ID
                // MDL_ID is sent under two keys, and NODE_TAG below is sent under NODE_ID and
                // NODE_TAG.
                this["BIZ_MDL"] = taskData.MDL_ID
                this["NODE_ID"] = taskData.NODE_TAG
                this["NODE_TAG"] = taskData.NODE_TAG
                this["OBJ_GUID"] = taskData.OBJ_GUID
                this["OP_ID"] = taskData.OP_ID
                this["TASK_NAME"] = taskData.TASK_NAME
                this["TASK_UNIT"] = taskData.TASK_UNIT
                this["TASK_UNIT_NAME"] = taskData.TASK_UNIT_NAME
                this["OP_USER"] = taskData.OP_USER
                this["FORM_SERVER"] = taskData.FORM_SERVER
                this["OP_USER_NAME"] = taskData.OP_USER_NAME
                // The handler fields come from the logged-in user, so they are the same for every
                // task in the batch.
                this["OP_PROC_USER"] = EnvironmentPreference.userID
                this["OP_PROC_NAME"] = EnvironmentPreference.userCaption
                this["OP_SUBMIT_NAME"] = EnvironmentPreference.userCaption
                this["OP_IMUSER"] = EnvironmentPreference.iMUserId
            }
        }
        billDataObj["Data"] = taskDataArray
        val getParamObj = JSONObject().apply {
            this["IMUserId"] = EnvironmentPreference.iMUserId
            // The device clock gives an eight-digit year-month-day string.
            this["LoginDate"] = TimeUtils.dateToFormat("yyyyMMdd",Date().time)
            // Product is fixed here, while OptRetrieve takes it from the task's FORM_SERVER.
            this["Product"] = "BusinessService"
            // The current unitID is written under three keys.
            this["UNIT_ID"] = EnvironmentPreference.unitID
            this["SA_UNIT"] = EnvironmentPreference.unitID
            this["UserCaption"] = EnvironmentPreference.userCaption
            this["UserName"] = EnvironmentPreference.userID
            this["Current_Unitid"] = EnvironmentPreference.unitID
        }
        billDataObj["Param"] = getParamObj
        return billDataObj
    }
}
