/*
 * Holds one flat record as mutable nullable properties, each starting as null, so any subset can
 * be set and the rest stay null.
 */
package com.landalin.work.response.common

/**
 * With no constructor parameters or methods, values are assigned property by property after
 * creation.
 */
class SelfRowSet {
    var F_CHDATE: String? = null
    var HQ_ENABLE_WEIGHT: String? = null
    var F_UNIT: String? = null
    var UNIT_DCT: String? = null
    var SH_TYPE: String? = null
    var F_CRDATE: String? = null
    var IS_CLIENTSHOW: String? = null
    var NODE_MC: String? = null
    var F_DJLX: String? = null
    var DJLX_DCT: String? = null
    var F_GUID: String? = null
    var F_YWLX: String? = null
    var MDL_ID: String? = null
    var  UserMask: String? = null
    var  ENABLE_BM: String? = null
    var  F_UNITID: String? = null
    var SH_USER_BH: String? = null
    /**
     * This is the only numeric property; every other one is a nullable string.
     */
    var HQ_PECWEIGHT: Int? = null
    var NODE_ID: String? = null
    var  F_STDATE: String? = null
    var NOT_AUTO_SUBMIT: String? = null
    var SH_USER_NAME: String? = null
    var  F_SYZT : String? = null
    var YWLX_DCT: String? = null
    var  FLOW_BH: String? = null
}
