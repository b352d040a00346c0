/*
 * Models the request body Gson builds to upload a non-form business document. The root holds a
 * Data part, with an edit status and one header record, and a Param part with the flow, module,
 * node and user identifiers. Most header fields are mapped by @SerializedName to flat keys
 * prefixed "SAKZSQDTT.". F_DATE, F_DJBH and F_ZZJG have no annotation, so they are written under
 * their bare property names. Four header fields start with preset constant values, so callers need
 * not set them.
 */
package com.landalin.module_travelmanage.bean

import com.google.gson.annotations.SerializedName

/**
 * Serializes to a JSON object with the keys "Data" and "Param", using the property names as
 * written. Both start as null, and Gson's default settings leave null fields out of the output, so
 * an unset part is absent rather than written as null.
 */
class NonformBusinessUploadBean {
    var Data: DataBean? = null
    var Param: ParamBean? = null

    /**
     * One header record of the document. Every field is a nullable String except the four
     * constants at the end. F_FWML, F_NODEID and F_ISNEWYS are vars that a caller may overwrite.
     * F_ISMOBEL is a val, so it always carries "1" when serialized.
     */
    class SAKZSQDTTBean {
        /**
         * 部门编号
         */
        @SerializedName("SAKZSQDTT.F_BMBH")
        var F_BMBH: String? = null

        /**
         * 部门名称
         */
        @SerializedName("SAKZSQDTT.F_BMMC")
        var F_BMMC: String? = null

        /**
         * 审批节点补办单据要求日期
         */
        var F_DATE: String? = null

        /**
         * 审核日期
         */
        @SerializedName("SAKZSQDTT.F_CHDATE")
        var F_CHDATE: String? = null

        /**
         * 审核日期
         */
        @SerializedName("SAKZSQDTT.F_CRDATE")
        var F_CRDATE: String? = null

        /**
         * 非空，单据编号，当MDL_ID.F_CHNAME=DJBH时，UI上为灰色编辑框（隐藏框）
         */
        var F_DJBH: String? = null

        /**
         * 单据类型(在线单据类型 机票:1  国内酒店:2  国际酒店:3  火车:4   是否有公务用车 否:0 是:1   是否天沥特批 否:0   是:1  非公务出差:3)
         */
        @SerializedName("SAKZSQDTT.F_DJLX")
        var F_DJLX: String? = null

        /**
         * 单据状态(已生效:1,已作废:4)
         */
        @SerializedName("SAKZSQDTT.F_DJZT")
        var F_DJZT: String? = null

        /**
         * 费用要素
         */
        @SerializedName("SAKZSQDTT.F_FYYS")
        var F_FYYS: String? = null

        /**
         * 费用要素名称
         */
        @SerializedName("SAKZSQDTT.F_FYYSMC")
        var F_FYYSMC: String? = null

        /**
         * 非空，使用部门处于编辑状态时隐藏，其他状态下显示
         */
        @SerializedName("SAKZSQDTT.F_GUID")
        var F_GUID: String? = null

        /**
         * 非空
         */
        @SerializedName("SAKZSQDTT.F_JE")
        var F_JE: String? = null

        /**
         * 备注
         */
        @SerializedName("SAKZSQDTT.F_NOTE")
        var F_NOTE: String? = null

        /**
         * 事由
         */
        @SerializedName("SAKZSQDTT.F_SQSY")
        var F_SQSY: String? = null

        /**
         * 单位id
         */
        @SerializedName("SAKZSQDTT.F_UNITID")
        var F_UNITID: String? = null

        /**
         * 费用使用时间框
         */
        @SerializedName("SAKZSQDTT.F_YSQJ")
        var F_YSQJ: String? = null

        /**
         * 业务部门
         */
        @SerializedName("SAKZSQDTT.F_YWBM")
        var F_YWBM: String? = null

        /**
         * 业务部门名称
         */
        @SerializedName("SAKZSQDTT.F_YWBMMC")
        var F_YWBMMC: String? = null

        /**
         * 业务类型
         */
        @SerializedName("SAKZSQDTT.F_YWLX")
        var F_YWLX: String? = null

        /**
         * 业务类型名称
         */
        @SerializedName("SAKZSQDTT.F_YWLXMC")
        var F_YWLXMC: String? = null

        /**
         * 制单人/申请人帐套号/申请日期
         */
        @SerializedName("SAKZSQDTT.F_ZDR")
        var F_ZDR: String? = null

        /**
         * 制单人名称
         */
        @SerializedName("SAKZSQDTT.F_ZDRMC")
        var F_ZDRMC: String? = null

        /**
         * 制单时间
         */
        @SerializedName("SAKZSQDTT.F_ZDSJ")
        var F_ZDSJ: String? = null

        /**
         * 组织机构(USER01)
         */
        var F_ZZJG: String? = null

        /**
         * 组织机构名称(USER01)
         */
        @SerializedName("SAKZSQDTT.F_ZZJG_MC")
        var F_ZZJG_MC: String? = null
        /**
         * 费控单据整单默认值
         */
        /**
         * 固定值:100000810010
         */
        @SerializedName("SAKZSQDTT.F_FWML")
        var F_FWML = "100000810010"

        /**
         * 固定值:FYWBD
         */
        @SerializedName("SAKZSQDTT.F_NODEID")
        var F_NODEID = "FYWBD"


        /**
         * 固定值: 0
         */
        @SerializedName("SAKZSQDTT.F_ISNEWYS")
        var F_ISNEWYS = "0"

        /**
         * 固定值: 1
         */
        @SerializedName("SAKZSQDTT.F_ISMOBEL")
        val F_ISMOBEL = "1"
    }

    /**
     * FORMEDITSTATUS stays a plain key. The header record sits under the key "SAKZSQDTT", and
     * inside it each annotated field adds its own "SAKZSQDTT."-prefixed key.
     */
    class DataBean {
        /**
         * $DATA.FORMEDITSTATUS
         * 数据内容是HelpId,UI的属性
         */
        var FORMEDITSTATUS: String? = null

        /**
         * 补单录入（网上报账主档）
         */
        var SAKZSQDTT: SAKZSQDTTBean? = null
    }

    /**
     * Nothing here is annotated, so each identifier is serialized under its Kotlin property name.
     * That includes the capitalised names UserCaption, FLOW_ID and SAVE_TO_SUBMIT.
     */
    class ParamBean {
        /**
         * 非空作用域:全局 X10000032 SARYK
         */
        var UserCaption: String? = null

        /**
         * 非空作用域:全局 S10000083
         */
        var FLOW_ID: String? = null

        /**
         * 非空
         */
        var MDL_ID: String? = null

        /**
         * 作用域:全局 KE_SYS_NAME
         */
        var NODE_ID: String? = null

        /**
         * 作用域:全局 KE_SYS_PRODUCTNO
         */
        var Product: String? = null

        /**
         * 非空作用域:全局 X10000031 SARYK
         */
        var SAVE_TO_SUBMIT: String? = null

        /**
         * 作用域:全局 USER01
         */
        var UNIT_ID: String? = null

        /**
         * 作用域:全局 X10000033 SARYK
         */
        var UserName: String? = null
    }
}
