/*
 * Holds the parameters for BillInfoRequestBean. Every field is a nullable var that defaults to
 * null, so unlike Param, even Product must be set by the caller.
 */
package com.landalin.taskdispose.http.request

data class Params(
    var PFLOW_ID: String? = null,
    var FLOW_ID: String? = null,     //流程Code
    var F_DJBH: String? = null,        //单据编号
    var F_GUID: String? = null,        //GUID
    var MDL_ID: String? = null,        //模块ID
    var NODE_ID: String? = null,      //流程节点ID
    var Product: String? = null,


    var ServerID: String? = null,      //服务器ID

    //账套代码
    var UNITID: String? = null,

    //操作员编码
    var UserName: String? = null,

    var ZZJG:String?=null
)
