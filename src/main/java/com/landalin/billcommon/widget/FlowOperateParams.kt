package com.landalin.billcommon.widget

/**
 * FlowOperateView 对应的 params
 * @param nodeTag 节点标签
 * @param pFlowID
 * @param status 上一次操作
 * @param billStatus 单据状态
 * @param lczt 流程状态
 * @param opUser 操作人编号
 *
 */
data class FlowOperateParams(var nodeTag: String? = null,
                             var pFlowID: String? = null,
                             var status: String? = null,
                             var billStatus: String? = null,
                             var lczt: String? = null,
                             var opUser: String? = null)
