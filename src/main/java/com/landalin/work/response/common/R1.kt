/*
 * Describes one flow edge: its id, name, icon and edgeGnbh, the in and out nodes' ids, names and
 * icons, start and end flags, and an AttrMapX.
 */
package com.landalin.work.response.common

class R1 {

    var inNodeIcon : String? = null
    var inNodeName : String? = null  //OUT_EDGES.R_1.inNodeName
    var attrMap : AttrMapX? = null
    var inNodeID : String? = null
    var edgeID : String? = null
    var edgeIcon : String? = null
    var isSourceisStart : Boolean? = null
    var isTargetisEnd : Boolean? = null
    var edgeName : String? = null
    var edgeGnbh : String? = null
    var outNodeIcon : String? = null
    var outNodeName : String? = null
    var outNodeID : String? = null
}
