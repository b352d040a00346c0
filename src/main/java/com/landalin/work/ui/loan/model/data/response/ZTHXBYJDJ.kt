package com.landalin.work.ui.loan.model.data.response

/**
 * Gson bypasses the constructor, so defaults like QYWB = false and F_WB_JE = 0.0 are not applied
 * on parsing, and non-null types may still hold null.
 */
data class ZTHXBYJDJ(
    val F_DATE: String?,// 单据日期
    val F_DJBH: String, // 单据编号
    val F_DJZT: String?,// 单据状态
    val F_GUID: String?,// GUID
    val F_JE: Double, // 金额
    val F_JKJE: Double?,// 本次借款金额
    val F_WB_JE: Double? = 0.0,// 外币金额
    val F_JKRQ: String, // 借款日期
    val F_JKSY: String, // 事由
    val F_SY: String,// 备注
    val F_UNITID: String?,// 组织
    val F_YWLXMC: String,
    var QYWB: Boolean = false, // 启用外币
)
