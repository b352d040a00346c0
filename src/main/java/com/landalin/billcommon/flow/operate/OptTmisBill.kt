/*
 * Moves a bill to its next workflow step after the user confirms. Bills whose C_DJLX_BH equals
 * "ZJDWFKSQD" get an OpinionDialog: its approvalOpinion callback sends the typed opinion, and its
 * cancelInput callback calls requestFinish. Every other bill gets a yes/no dialog naming
 * mTmisBtnName, and yes sends the bill with no opinion. operateBill then posts the body from
 * buildTmisParams through operateTmisTask and treats code "0" as success.
 */
package com.landalin.billcommon.flow.operate

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.R
import com.landalin.billcommon.dialog.OpinionDialog
import com.landalin.billcommon.flow.base.OptHttpRequest
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.landalin.baselibs.R as baselibsR

class OptTmisBill(private val mOptParams: OptParams) : OptHttpRequest(mOptParams), OpinionDialog.CallBack {

    override fun start() {
        if (mOptParams.mTaskData.C_DJLX_BH == "ZJDWFKSQD") {
            OpinionDialog(mOptParams.mContext, this).showDialog()
        } else {
            QMUIDialog.MessageDialogBuilder(mOptParams.mContext)
                .setTitle(mOptParams.mContext.getString(R.string.title_tips))
                .setMessage("是否${mOptParams.mTmisBtnName}该单据")
                .addAction(getString(R.string.text_travel_no)) { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction(getString(R.string.text_travel_yes)) { dialog, _ ->
                    dialog.dismiss()
                    operateBill()
                }
                .show()
        }
    }

    /**
     * 单据运转
     */
    private fun operateBill(opinion: String = "") {
        launch {
            val result = RetrofitClient.mTaskApi.operateTmisTask(buildTmisParams(opinion))
            if (result.code != "0") {
                showErrorToasty(
                    result.message
                        ?: BaseContext.application.getString(baselibsR.string.text_baselibs_unknow_error)
                )
                return@launch
            }
            ToastyUtils.showSuccess(mOptParams.mContext.getString(R.string.text_task_operate_success))
            handOnSuccess()
        }
    }

    /**
     * 构建单据运转参数
     */
    private fun buildTmisParams(opinion: String = ""): JSONObject {
        val params = JSONObject()
        // Overwrites C_YY on the shared task data in place by appending the from-app text to the
        // opinion. The whole mTaskData object sent below carries this value, and it keeps it after
        // the request.
        mOptParams.mTaskData.C_YY = "$opinion${getString(R.string.task_list_common_text_from_app)}"
        val innerParams = JSONObject()
        innerParams.put("BtBH", mOptParams.mTmisBtnBH)
        innerParams.put("BtMC", mOptParams.mTmisBtnName)
        innerParams.put("UserName", EnvironmentPreference.userID)
        innerParams.put("UserCaption", EnvironmentPreference.userCaption)
        innerParams.put("TaskData", mOptParams.mTaskData)

        // The server body is nested: the button code and name, the user and the task data all sit
        // under a single "params" key.
        params["params"] = innerParams
        return params
    }

    /**
     * 输入意见后运转单据
     */
    override fun approvalOpinion(opinion: String) {
        operateBill(opinion)
    }

    /**
     * 取消输入意见
     */
    override fun cancelInput() {
        mOptParams.requestFinish?.invoke()
    }
}
