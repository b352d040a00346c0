/*
 * Holds one nullable string property, reached from R1 through attrMap.
 */
package com.landalin.work.response.common

class AttrMapX {
    //是否允许退回目标节点
    var allowIntoTargetNodeExp: String? = null
}
