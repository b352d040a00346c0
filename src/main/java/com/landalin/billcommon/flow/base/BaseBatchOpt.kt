/*
 * Reports the outcome of a batch approval in a confirmation dialog. Tasks excluded from batch
 * submission are listed first, then each server error, with one running number across both lists.
 * The caller's message is shown unchanged when neither list has entries. Strings come from
 * OptHttpRequest.getString, and the dialog is built on mOptParams.mContext. Of the OpinionDialog
 * callbacks, only cancelling input acts, by invoking requestFinish; start and approvalOpinion do
 * nothing.
 */
package com.landalin.billcommon.flow.base

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.billcommon.R
import com.landalin.billcommon.dialog.OpinionDialog
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.response.TaskDataBean
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * 审批基础类
 * @param mOptParams 任务相关数据
 */
open class BaseBatchOpt(private val mOptParams: OptParams)
    : OptHttpRequest(mOptParams), OpinionDialog.CallBack {

    /**
     * 任务批量提交后提示操作结果
     * @param batchResult 批量操作返回结果，包含 ErrorList 和 SuccessList
     * @param message 没有异常信息时显示的提示语
     * @param filter 不支持批量提交的任务，默认为空
     */
    fun toastBatchOperate(batchResult: JSONObject?, message: String, filter: List<TaskDataBean>? = null) {
        val errorList = batchResult?.getJSONArray("ErrorList")
        val successList = batchResult?.getJSONArray("SuccessList")
        val contentBuilder = StringBuilder()
        // Filtered tasks take the numbers 1 to filter.size, in list order.
        filter?.forEachIndexed { index, taskDataBean ->
            val indexStr = String.format(getString(R.string.text_task_operate_prompt), (index + 1).toString())
            val billId = taskDataBean.BIZ_DJBH
            contentBuilder.append("$indexStr" + "单据：$billId" + "不支持批量提交，需要确认付息日期\n")
        }
        // A missing ErrorList gives a count of zero, so the error loop is skipped.
        val count = errorList?.size ?: 0
        for (i in 0 until count) {
            val errorMsg = errorList?.getJSONObject(i)?.getString("errorString")
            // Numbering continues after the filtered tasks: with 2 filtered, the first error is
            // numbered 3.
            val prompt = String.format(
                getString(R.string.text_task_operate_prompt),
                ((filter?.size ?: 0) + i + 1).toString()
            )
            contentBuilder.append("${prompt}${errorMsg}\n")
        }
        var resultMsg = message
        if (contentBuilder.isNotEmpty()) {
            // The failure count adds errors and filtered tasks, so 1 error plus 2 filtered reports
            // 3. It is shown beside the SuccessList size.
            resultMsg = String.format(
                getString(R.string.text_task_operate_prompt_2),
                (successList?.size ?: 0).toString(),
                ((errorList?.size ?: 0) + (filter?.size ?: 0)).toString(),
                "\n${contentBuilder}"
            )
        }
        // The dialog is shown on every call, even when batchResult is null and nothing failed.
        QMUIDialog.MessageDialogBuilder(mOptParams.mContext)
            .setMessage(resultMsg)
            .addAction(getString(R.string.text_base_confirm)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun start() {}

    /**
     * Cancelling the opinion input ends the operation through requestFinish.
     */
    override fun cancelInput() {
        mOptParams.requestFinish?.invoke()
    }

    override fun approvalOpinion(opinion: String) {
    }
}
