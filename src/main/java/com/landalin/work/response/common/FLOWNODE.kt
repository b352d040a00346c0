/*
 * Wraps a nullable AttrMap; FLOWTASKLIST.FLOW_NODE holds this type.
 */
package com.landalin.work.response.common

class FLOWNODE {
    var attrMap: AttrMap? = null
}
