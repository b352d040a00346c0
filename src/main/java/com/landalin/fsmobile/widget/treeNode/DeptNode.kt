/*
 * Department tree node that carries department, unit and token fields and decides parent or child
 * links by comparing its own ids with another node's ids.
 */
package com.landalin.fsmobile.widget.treeNode

/**
 * 部门
 */
class DeptNode(
    var deptId: String,
    var parentDepId: String,
    var depName: String,
    var zzjg: String = "",
    var zzjg_mc: String = "",
    var unitId: String = "",
    var unitMc: String = "",
    var sw_token: String = "",
    var sa_code: String = "",
    var SA_QYSLFY: String = "1",
    var SA_BKBH: String = "",
    var SA_ZJDW: String = "",
    var parentLevel: NodeLevel
): Node(deptId, parentDepId, depName, parentLevel) {

    /**
     * True when the other node names this department as its parent, so that node belongs in this
     * node's childList.
     */
    override fun isParent(node: Node): Boolean {
        return deptId == node.parentId
    }

    /**
     * True when this department's parent id is the other node's id.
     */
    override fun isChild(node: Node): Boolean {
        return parentDepId == node.id
    }


}
