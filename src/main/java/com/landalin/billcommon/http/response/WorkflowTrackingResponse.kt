/*
 * One node of a workflow tracking view, holding its status, position, operator details and colors,
 * with children forming the tree below it.
 */
package com.landalin.billcommon.http.response

/**
 * 工作流跟踪
 */
class WorkflowTrackingResponse : Cloneable {
    /**
     * 状态
     */
    var status: String? = null
    var stateType: String? = null

    //节点位置
    var positionX: Int? = null
    var positionY: Int? = null

    //节点名称
    var noedeName: String? = null

    /**
     * 用户名称
     */
    var userInfo: String? = null

    /**
     * 操作用户
     */
    var userTip: String? = null

    /**
     * 操作类型
     */
    var opType: String? = null

    var optTypeName: String? = null

    /**
     * 操作时间
     */
    var opTime: String? = null

    var opNote: String? = null

    var F_NODE_MC: String? = null

    var NODE_ID: String? = null

    var NODE_Color:String? = null

    var borderColor:String? = null

    var children:List<WorkflowTrackingResponse>? = null

    var isEnd:Boolean= false


    var lineText:String?= null
    /**
     * super.clone copies fields shallowly, so the copy shares the children list with the original;
     * if cloning throws, the same instance is returned.
     */
    public override fun clone(): WorkflowTrackingResponse {
        return try {
            super.clone() as WorkflowTrackingResponse
        } catch (e: Exception) {
            e.printStackTrace();
            this;

        }
    }
}
