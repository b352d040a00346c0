/*
 * Holds one flow step as nullable fields: node flags, ids, bill number, nested FLOW_NODE and
 * OUT_EDGES, and two lists. Nothing is derived here.
 */
package com.landalin.work.response.common

/**
 * 流程审核记录
 */

class FLOWTASKLIST {
    var NODE_ID: String? = null      //节点ID
    var BIZ_DATE: String? = null     //提交时间
    var START_NODE: Boolean? = null  //是否首节点
    var BIZ_DJBH: String? = null     //单据编号
    var LOOP_NODE: Boolean? = null
    var OP_ID: String? = null        //操作类型
    var OBJ_GUID: String? = null     //GUID
    var FLOW_NODE: FLOWNODE? = null  //流程数据
    var TASK_LIST: List<TASKLIST>? = null  //审批列表
    var FLOW_ID: String? = null
    var FINISH_NODE: Boolean? = null
    var BIZ_UNIT: String? = null     //单位名称
    var OUT_EDGES: OUTEDGES? = null  //后续节点数据
    /**
     * Each entry's convertTo flattens its _Self_RowSet into its own fields.
     */
    var SYS_FLOW_TASK_SH_N2N: List<SYS_FLOW_TASK_SH_N2N>? = null
}
