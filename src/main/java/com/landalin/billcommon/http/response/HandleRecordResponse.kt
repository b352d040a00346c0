/*
 * Describes one handling record of a flow and works out the handler and the note to display from
 * its raw fields. userBH and nodeName make the same choice. A processed record with a non-empty
 * OP_PROC_NAME gives the processor. Otherwise, a start node with an empty PFLOW_ID gives the
 * submitter. Any other record gives the to-do user and falls back to the processor when that value
 * is null.
 */
package com.landalin.billcommon.http.response

import android.text.TextUtils
import com.landalin.basecode.BaseContext
import com.landalin.billcommon.R

data class HandleRecordResponse(
    val EXT_STR05: String?,  //经办节点名称
    val FLOW_ID: String?,  //流程ID
    val FLOW_NAME: String?,  //流程名称
    val F_DJBH: String?,  //单据编号
    val F_XTMC: String?,  //系统名称
    val NODE_SRC_NAME: String?, //提交环节
    val NODE_TAG: String?,
    val NODE_TAG_NAME: String?,
    val OP_PROC_NAME: String?,  //经办人
    val OP_PROC_NOTE: String?,  //审批意见
    val OP_PROC_PHONE: String?,  //经办人电话
    val OP_PROC_TIME: Long?,  //经办时间
    val OP_PROC_USER: String?,  //经办人编号
    val OP_SUBMIT_NAME: String?,  //提交人名称
    val OP_SUBMIT_USER: String?,  //提交人编号
    val OP_TIME: Long?,  //提交时间
    val PFLOW_ID: String?,
    val RESR_OUT_CAUSE: String?,
    val RESR_OUT_CAUSE_PRINT: String?,
    val RESR_STATUS: String?,
    val RESR_STATUS1: String?,  //状态（pending-待审批，processed-已审批）
    val TAKE_TASK_USER: String?,
    val TAKE_TASK_USER_NAME: String?,
    val TAKE_TIME: String?,
    val TASK_NAME: String?,  //待办理节点
    val TASK_SHOW: String?,
    val TASK_STATUS: String?,
    val TASK_TO_USER: String?,  //待办理人编号
    val TASK_TO_USER_NAME: String?,  //待办理人名称
    val TASK_TYPE: String?,
    val TASK_UNIT: String? //单位
) {

    //办理人编号
    val userBH: String?
        get() = if (RESR_STATUS1 == "processed" && !OP_PROC_NAME.isNullOrEmpty()) {
            //已审批状态，审批人不为空是取审批人，为空则取待办理人
            OP_PROC_USER
        } else {
            //流程启动节点取提交人编号，否则取待办理人编号，为空则取经办人编号
            if (NODE_TAG == "start" && TextUtils.isEmpty(PFLOW_ID)) OP_SUBMIT_USER else TASK_TO_USER
                ?: OP_PROC_USER
        }

    /**
     * Returns names where userBH returns numbers. For example, RESR_STATUS1 "pending", NODE_TAG
     * "start" and a null PFLOW_ID give OP_SUBMIT_NAME.
     */
    val nodeName: String?
        get() = if (RESR_STATUS1 == "processed" && !OP_PROC_NAME.isNullOrEmpty())
            OP_PROC_NAME else if (NODE_TAG == "start" && TextUtils.isEmpty(PFLOW_ID))
            /**
             * The ?: binds only to the last else branch, so a null OP_SUBMIT_NAME is returned as
             * it is, with no fallback.
             */
            OP_SUBMIT_NAME else TASK_TO_USER_NAME ?: OP_PROC_NAME

    /**
     * Only "pending" reads the wait text from resources through the application. Any other status,
     * null included, returns OP_PROC_NOTE.
     */
    val proNote: String?
        get() = if (RESR_STATUS1 == "pending") BaseContext.application.getString(R.string.text_wait_deal) else OP_PROC_NOTE

}
