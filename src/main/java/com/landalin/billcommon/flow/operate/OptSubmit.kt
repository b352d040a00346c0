/*
 * Submits a workflow task to the server after optional identity verification, an optional
 * audit-person choice and an opinion step. start() first decides whether identity must be
 * verified; when it must, this object registers on EventBus and onMsgEvent later clears
 * isNeedCheck and calls start() again. An audit-person popup may come next, followed by a yes/no
 * confirm when the current user is OP_USER, or by an OpinionDialog otherwise. requestSubmit builds
 * a JSON body holding a "params" object, picks the assign or normal submit payload by TASK_TYPE,
 * and sends it through getOperateApi. mAuditPersons carries the chosen persons across the
 * OpinionDialog callback.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.bus.event.AutoSubmitBill
import com.landalin.basecode.ex.showErrorToasty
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
import com.landalin.billcommon.utils.verifyIdentity
import com.landalin.commonviews.widget.SettingAuditNodePop
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class OptSubmit(private val mOptParams: OptParams) : BaseBatchOpt(mOptParams), OpinionDialog.CallBack, SingleOptInterface {

    /**
     * Set only on the OpinionDialog path and read in approvalOpinion; nothing here clears it.
     */
    private var mAuditPersons: JSONArray? = null


    override fun start() {
        verifyIdentityComplete {
            // Without an audit-person array the popup is skipped and submit gets null persons, so
            // no SYS_FLOW_TASK_SH_N2N field is sent.
            if (mOptParams.mAuditPersonArray != null) {
                SettingAuditNodePop(mOptParams.mContext).setItemArrayData(mOptParams.mAuditPersonArray)
                    .setOnSelectAuditNodeCallback {
                        askOpinionThenSubmit(it)
                    }.show()
            } else {
                askOpinionThenSubmit()
            }
        }
    }

    private fun askOpinionThenSubmit(auditPersons: JSONArray? = null) {
        // When the current user is OP_USER, a yes/no confirm replaces typed input, and a fixed
        // confirm string becomes the opinion.
        if (EnvironmentPreference.userID == mOptParams.mTaskData.OP_USER) {
            // 提交人是经办人
            QMUIDialog.MessageDialogBuilder(mOptParams.mContext)
                .setTitle(mOptParams.mContext.getString(R.string.title_tips))
                .setMessage(getString(R.string.text_task_confirm_submit))
                .addAction(getString(R.string.text_travel_no)) { dialog, _ ->
                    dialog.dismiss()
                }.addAction(getString(R.string.text_travel_yes)) { dialog, _ ->
                    dialog.dismiss()
                    // The lambda captures auditPersons directly, so mAuditPersons plays no part on
                    // this path.
                    requestSubmit(
                        getString(R.string.task_list_common_text_confirm),
                        auditPersons
                    )
                }.show()
        } else {
            // Stored because OpinionDialog reports back through approvalOpinion, which takes no
            // audit-person argument.
            mAuditPersons = auditPersons
            OpinionDialog(mOptParams.mContext, this).showWithAction("submitTask")
                .needChooseFxData("1" == mOptParams.IS_SHOWEDIT, mOptParams.mTaskData.OBJ_GUID)
        }
    }

    fun requestSubmit(opinion: String, auditPersons: JSONArray? = null) {
        // TASK_TYPE "2" uses the assign payload, which ignores auditPersons; any other value, null
        // included, uses the normal submit payload.
        val params = if ("2" == mOptParams.mTaskData.TASK_TYPE) {
            // 分发任务
            buildSubmitAssignParams(opinion)
        } else {
            // 非分发任务
            buildSubmitTaskParams(opinion, auditPersons)
        }
        launch {
            val result = getOperateApi(params)
            // Only code "0" counts as success; any other code shows the server message, or a
            // generic unknown-error text when the message is null.
            if ("0" == result.code) {
                ToastyUtils.showSuccess(getString(R.string.text_task_submit_success))
                handOnSuccess()
            } else {
                showErrorToasty(result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
            }
        }


    }

    /**
     * 验证身份
     */
    private fun verifyIdentityComplete(method: () -> Unit) {
        // Verification applies only for flow CCSQSL at node "start" while isNeedCheck is true; in
        // every other case mTaskData is null and the elvis branch runs method at once.
        val mTaskData =
            if (mOptParams.mTaskData.FLOW_ID == "CCSQSL" && mOptParams.mTaskData.NODE_TAG == "start" && mOptParams.isNeedCheck) {
                mOptParams.mTaskData
            } else {
                null
            }
        mTaskData?.let {
            launch {
                // method is handed to verifyIdentity to run on completion, and the trailing
                // callback registers this object on EventBus so onMsgEvent can receive
                // AutoSubmitBill.
                verifyIdentity(
                    mOptParams.mContext,
                    mTaskData.OBJ_GUID ?: "",
                    method
                ) {
                    EventBus.getDefault().register(this@OptSubmit)
                }
            }
        } ?: method()
    }

    override fun approvalOpinion(opinion: String) {
        // The opinion-dialog path passes the audit persons chosen before the dialog was shown.
        requestSubmit(opinion, mAuditPersons)
    }

    private fun buildSubmitAssignParams(opinion: String): JSONObject {
        val request: JSONObject = buildCommonParams(opinion, mOptParams.mTaskData)
        // buildCommonParams always stores a JSONObject under "params", so this cast holds.
        val map = request["params"] as JSONObject
        map["FORM_SERVER"] = mOptParams.mTaskData.FORM_SERVER
        map["methodName"] = "submitAssignTask"
        return request
    }


    private fun buildSubmitTaskParams(opinion: String, auditPersons: JSONArray? = null): JSONObject {
        val request: JSONObject = buildCommonParams(opinion, mOptParams.mTaskData)
        val map = request["params"] as JSONObject
        if (auditPersons != null) {
            var str = ""
            // Each item is serialized and parsed again so its fields can be read as a JSONObject.
            // For example, persons u1/A and u2/B on flow f, node n give ";f@@n:u1@@A;f@@n:u2@@B",
            // and substring(1) drops the leading semicolon.
            for (item in auditPersons) {
                val jsonObject = JSONObject.parseObject(JSONObject.toJSONString(item))
                str += (";" + jsonObject["flowBH"] + "@@" + jsonObject["nodeID"] + ":" + jsonObject["F_USER_BH"]
                        + "@@" + jsonObject["F_USER_NAME"])
            }
            map["SYS_FLOW_TASK_SH_N2N"] = str.substring(1)
        }
        map["methodName"] = "submitTask"
        return request
    }

    /**
     * Copies task fields into one flat map; MDL_ID goes under both MDL_ID and BIZ_MDL, UNIT_ID
     * under UNIT_ID and SA_UNIT, and NODE_TAG under NODE_ID.
     */
    private fun buildCommonParams(opinion: String, mTaskData: TaskDataBean): JSONObject {
        val params = JSONObject()
        params["MDL_ID"] = mTaskData.MDL_ID
        params["BIZ_MDL"] = mTaskData.MDL_ID
        params["OP_ID"] = mTaskData.OP_ID
        params["FLOW_ID"] = mTaskData.FLOW_ID
        params["OBJ_GUID"] = mTaskData.OBJ_GUID
        params["NODE_ID"] = mTaskData.NODE_TAG
        var textStr = BaseContext.application.getString(R.string.task_list_common_text_from_app)
        // The app marker text is appended only when the opinion lacks it, so an opinion that
        // already contains it is not marked twice.
        params["OP_PROC_NOTE"] = if (!opinion.contains(textStr)) opinion + textStr else opinion
        params["BIZ_DATE"] = mTaskData.BIZ_DATE
        params["BIZ_DJBH"] = mTaskData.BIZ_DJBH
        params["BIZ_UNIT"] = mTaskData.BIZ_UNIT
        // LoginDate is the current day as eight digits, year then month then day.
        params["LoginDate"] = TimeUtils.dateToFormat("yyyyMMdd", Date().time)
        params["IMUserId"] = EnvironmentPreference.IMUserId
        params["UserName"] = EnvironmentPreference.userID
        params["Product"] = mTaskData.FORM_SERVER
        params["UNIT_ID"] = mTaskData.UNIT_ID
        params["SA_UNIT"] = mTaskData.UNIT_ID
        params["UserCaption"] = EnvironmentPreference.userCaption
        params["OP_LEVEL"] = "00"
        params["TASK_NAME"] = mTaskData.TASK_NAME
        params["TASK_UNIT"] = mTaskData.TASK_UNIT
        params["FLOW_NAME"] = mTaskData.FLOW_NAME
        params["BIZ_LOGIN_UNIT"] = EnvironmentPreference.SA_ZZJG
        params["TASK_UNIT_NAME"] = mTaskData.TASK_UNIT_NAME
        params["Current_Unitid"] = EnvironmentPreference.unitID
        val result = JSONObject()
        result["params"] = params
        return result
    }

    // 订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(msg: AutoSubmitBill) {
        // On success isNeedCheck is cleared, so the rerun of start() skips verification and goes
        // straight to audit-person selection; on failure nothing is resubmitted.
        if (msg.isSuccess) {
            mOptParams.isNeedCheck = false
            start()
        }
        // Unregistering after every event means each verification round handles a single
        // AutoSubmitBill.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * requestSubmit calls this inside launch, so the suspend network call runs in a coroutine; the
     * returned code and message decide the toast.
     */
    override suspend fun getOperateApi(params: JSONObject): HttpResult<Void>{
        return RetrofitClient.mTaskApi.operateFlowTask(params)
    }
}
