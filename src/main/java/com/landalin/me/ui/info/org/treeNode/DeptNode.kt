/*
 * A department node in an org tree that passes its id, parent id, level and name up to Node and
 * decides kinship by comparing ids.
 */
package com.landalin.me.ui.info.org.treeNode

class DeptNode(
    var deptId: String,
    var parentDepId: String,
    var depName: String,
    var zzjg: String = "",
    var zzjg_mc: String = "",
    var unitId: String = "",
    /**
     *单位名称
     */
    var unitMc: String = "",
    var sw_token: String = "",
    var sa_code: String = "",
    var SA_QYSLFY: String = "1",
    var SA_BKBH: String = "",
    var SA_ZJDW: String = "",
    var parentLevel: Int
):Node(deptId,parentDepId,parentLevel,depName){

    /**
     * True when the given node's parentId equals this deptId, meaning this node is that node's
     * parent.
     */
    override fun isParent(node: Node): Boolean {
        return deptId == node.parentId
    }

    override fun isChild(node: Node): Boolean {
        return parentDepId == node.id
    }
}
