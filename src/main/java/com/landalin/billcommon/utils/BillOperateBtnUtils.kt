/*
 * Decides which bill actions to show from a FlowOperateParams or a task's JSON data. Each check
 * depends only on its input, plus the logged-in user ID for retrieve.
 */
package com.landalin.billcommon.utils

import com.alibaba.fastjson.JSON
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.constant.TaskConstant
import com.landalin.billcommon.widget.FlowOperateParams

/**
 * 单据操作按钮的显示规则（FlowOperateView、TrqOperateView 的布局表达式与批量提交共用）
 */
object BillOperateBtnUtils {

    private const val NODE_TAG_START = "start"

    /**
     * 付息类型：任务数据中的 FXLX，"1" 需要选择付息日期（不能批量提交），其余按 "0" 处理
     */
    @JvmStatic
    fun checkFXLXStr(taskDataJson: String?): String {
        if (taskDataJson.isNullOrEmpty()) return "0"
        // Unparsable input falls back to "0", as does a missing key or any FXLX other than "1",
        // such as "2".
        val fxlx = try {
            JSON.parseObject(taskDataJson)?.getString("FXLX")
        } catch (e: Exception) {
            null
        }
        return if (fxlx == "1") "1" else "0"
    }

    /**
     * 提交、作废、删除：单据在开始节点（未进入子流程）且待处理
     */
    @JvmStatic
    fun displaySID(params: FlowOperateParams?): Boolean {
        return params != null && params.nodeTag == NODE_TAG_START && params.pFlowID.isNullOrEmpty() &&
                params.status == TaskConstant.BILL_STATUS_PENDING
    }

    /**
     * 签字、协审、退回、通过：审批节点上待处理
     */
    @JvmStatic
    fun displayOnSCRP(params: FlowOperateParams?): Boolean {
        // A pending bill at the start node with a non-empty pFlowID fails displaySID, so these
        // actions show instead.
        return params != null && params.status == TaskConstant.BILL_STATUS_PENDING && !displaySID(params)
    }

    /**
     * 协办会签：功能要隐藏（见 TaskConstant.BILL_OPERATOR_SYNERGY）
     */
    @JvmStatic
    fun displayOnSynergy(params: FlowOperateParams?): Boolean {
        return false
    }

    /**
     * 取回：已处理的任务，仅由处理人本人取回
     */
    @JvmStatic
    fun displayOnRetrieve(params: FlowOperateParams?): Boolean {
        // The non-empty check means an empty opUser never matches, even when userID is empty too.
        return params != null && params.status == TaskConstant.BILL_STATUS_PROCESSED &&
                !params.opUser.isNullOrEmpty() && params.opUser == EnvironmentPreference.userID
    }
}
