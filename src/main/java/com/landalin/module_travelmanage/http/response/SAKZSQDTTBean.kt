/*
 * Holds one header record that Gson reads from keys prefixed "SAKZSQDTT.". Each value is a
 * nullable string that Kotlin callers can read but not assign, because of the private setters,
 * while Gson writes the backing fields by reflection. Three fixed values are also emitted under
 * their prefixed keys whenever an instance is serialized.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.annotations.SerializedName

/**
 * Gson builds the object through the no-argument constructor and then fills the fields, so any key
 * absent from the JSON stays null.
 */
class SAKZSQDTTBean {
    // 部门编码
    @SerializedName("SAKZSQDTT.F_BMBH")
    var F_BMBH: String? = null
        private set
    //部门名称
    @SerializedName("SAKZSQDTT.F_BMMC")
    var F_BMMC: String? = null
        private set
    //最后修改时间
    @SerializedName("SAKZSQDTT.F_CHDATE")
    var F_CHDATE: String? = null
        private set
    //创建时间
    @SerializedName("SAKZSQDTT.F_CRDATE")
    var F_CRDATE: String? = null
        private set
    //申请日期
    var F_DATE: String? = null
        /**
         * F_DATE and F_DJBH below have no SerializedName, so Gson binds them only to the bare keys
         * "F_DATE" and "F_DJBH", not to the prefixed form.
         */
        private set
    //申请单编号
    var F_DJBH: String? = null
        private set
    //单据类型
    @SerializedName("SAKZSQDTT.F_DJLX")
    var F_DJLX: String? = null
        private set
    //单据状态
    @SerializedName("SAKZSQDTT.F_DJZT")
    var F_DJZT: String? = null
        private set
    //费用预算
    @SerializedName("SAKZSQDTT.F_FYYS")
    var F_FYYS: String? = null
        private set
    //费用预算-名称
    @SerializedName("SAKZSQDTT.F_FYYSMC")
    var F_FYYSMC: String? = null
        private set
    //金额
    @SerializedName("SAKZSQDTT.F_JE")
    var F_JE: String? = null
        /**
         * F_JE and F_YSQJ stay text, so callers must convert them and handle a null or non-numeric
         * value themselves.
         */
        private set
    // 描述
    @SerializedName("SAKZSQDTT.F_NOTE")
    var F_NOTE: String? = null
        private set
    // 申请事由
    @SerializedName("SAKZSQDTT.F_SQSY")
    var F_SQSY: String? = null
        private set
    // 单位编码
    @SerializedName("SAKZSQDTT.F_UNITID")
    var F_UNITID: String? = null
        private set
    // 拟申请金额
    @SerializedName("SAKZSQDTT.F_YSQJ")
    var F_YSQJ: String? = null
        private set
    // 业务部门
    @SerializedName("SAKZSQDTT.F_YWBM")
    var F_YWBM: String? = null
        private set
    // 业务部门名称
    @SerializedName("SAKZSQDTT.F_YWBMMC")
    var F_YWBMMC: String? = null
        private set
    // 业务流程
    @SerializedName("SAKZSQDTT.F_YWLX")
    var F_YWLX: String? = null
        private set
    // 业务流程名称
    @SerializedName("SAKZSQDTT.F_YWLXMC")
    var F_YWLXMC: String? = null
        private set
    // 制单人
    @SerializedName("SAKZSQDTT.F_ZDR")
    var F_ZDR: String? = null
        private set
    // 制单人名称
    @SerializedName("SAKZSQDTT.F_ZDRMC")
    var F_ZDRMC: String? = null
        private set
    // 制单时间
    @SerializedName("SAKZSQDTT.F_ZDSJ")
    var F_ZDSJ: String? = null
        private set
    // 制造机构
    var F_ZZJG: String? = null
        /**
         * F_ZZJG is unannotated while F_ZZJG_MC below uses the prefixed key, so a payload with
         * only prefixed keys fills the name but leaves this code null.
         */
        private set
    // 制造机构名称
    @SerializedName("SAKZSQDTT.F_ZZJG_MC")
    var F_ZZJG_MC: String? = null
        private set
    //服务模块
    @SerializedName("SAKZSQDTT.F_FWML")
    val F_FWML:String = "100000810010"
    //节点ID
    @SerializedName("SAKZSQDTT.F_NODEID")
    val F_NODEID:String = "FYWBD"
    //新旧预算过渡 0=旧 1=新
    @SerializedName("SAKZSQDTT.F_ISNEWYS")
    val F_ISNEWYS:String = "0"
}
