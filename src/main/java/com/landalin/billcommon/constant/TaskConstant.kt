/*
 * Gathers string constants for task-flow handling: bill status keys for task lists, operation
 * codes for acting on a task (take, retake, break, submit, assign, invalidate, remove, plus batch
 * and special-handling variants), filter content keys, and process-state filter values. The
 * pending status is the same string OptBillFlowBindAdapter posts in TaskListRefreshEvent after a
 * successful operation.
 */
package com.landalin.billcommon.constant

/**
 * @description 任务流操作的常量
 */
object TaskConstant {

    /**
     * 待协同
     */
    const val BILL_STATUS_PENDING = "pending"

    /**
     * 已协同
     */
    const val BILL_STATUS_PROCESSED = "processed"

    /**
     * 待确订
     */
    const val BILL_STATUS_WAIT_APPROVAL = "waitApproval"

    /**
     * 待生单
     */
    const val BILL_STATUS_MAKE_BILL = "makebill"

    /**
     * 待决算审批
     */
    const val BILL_STATUS_SETTLEMENT_APPROVAL = "settlementApproval "

    const val BILL_OPERATOR_TAKETASK = "TakeTask"

    const val BILL_OPERATOR_RETAKETASK = "retakeTask"

    const val BILL_OPERATOR_BREAKTASK = "breakTask"

    const val BILL_OPERATOR_SUBMITTASK = "submitTask"

    /**
     * 提交到自己时扩展的标识
     */
    const val BILL_OPERATOR_SUBMITTASK_MYSELF = "submitTaskMySelf"

    const val BILL_OPERATOR_TMIS = "TmisOpt"

    const val BILL_OPERATOR_ASSIGNTASK = "assignTask"

    /**
     * 单据无效，目前业务处于驳回机制才可以使用
     */
    const val BILL_OPERATOR_INVALID = "invalideTask"

    /**
     * 功能 协办会签 要隐藏
     */
    const val BILL_OPERATOR_SYNERGY = "Synergy"

    const val BILL_OPERATOR_REMOVE = "removeTask"

    /**
     * 批量提交
     */
    const val BILL_OPERATOR_BATCH_SUBMIT = "batch_submitTask"

    /**
     * 批量退回
     */
    const val BILL_OPERATOR_BATCH_RETURN = "batch_return"

    /**
     * 批量提交特殊处理
     */
    const val BILL_OPERATOR_TRQ_BATCH_SUBMIT = "trq_batch_submitTask"

    /**
     *批量退回特殊处理
     */
    const val BILL_OPERATOR_TRQ_BATCH_RETURN = "trq_batch_return"

    /**
     * 单个提交要做特殊处理
     */
    const val BILL_OPERATOR_TRQ_SUBMITTASK = "trq_submitTask"

    /**
     * 单个退回要做特殊处理
     */
    const val BILL_OPERATOR_TRQ_BREAKTASK = "trq_breakTask"


    /**
     * Keys naming the content a task filter is built on.
     */
    const val FILTER_CONTENT_YWBM = "ywbm"

    const val FILTER_CONTENT_USER = "user"

    const val FILTER_CONTENT_YWLX = "ywlx"

    const val FILTER_ONLY_ONE = "onlyOne"

    /**
     * Process-state filter values are numeric strings from 0 to 2, ordered from waiting to submit,
     * through in process, to approval finished.
     */
    const val FILTER_WAIT_SUBMIT = "0"// 待提交
    const val FILTER_ON_THE_WAY = "1"// 流程中
    const val FILTER_FINISH = "2"// 审批完结

    /**
     * 当前的单据类型
     */
    const val CURRENT_BILL_TYPE = "CurrentBillType"
}
