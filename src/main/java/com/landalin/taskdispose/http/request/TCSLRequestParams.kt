/*
 * Holds the parameters for TCSLRequestBean. DEVICE, FLAG and Product are vals with fixed defaults,
 * while the bill, application, organization, account and operator fields are nullable vars that
 * callers set.
 */
package com.landalin.taskdispose.http.request

data class TCSLRequestParams(
    //设备（固定值MID）
    val DEVICE: String = "MID",

    //操作流程Code(固定传值CCSQTCDP)
    val FLAG: String = "CCSQTCDP",

    //主键Code
    var F_DJBH: String? = null,

    val Product: String = "BusinessService",

    //申请编号
    var SA_BH: String? = null,

    //业务编码
    var SA_YWBM: String? = null,

    //单据组织机构Code
    var SA_ZZJG: String? = null,

    //单据账套Code
    var UNIT_ID: String? = null,

    //操作人Caption
    var UserCaption: String? = null,

    //操作人Code
    var UserName: String? = null
)
