/*
 * Holds an invoice response with an error code and message, a validity period, and a reimbursement
 * status, plus the inherited InvoiceInfoBase fields.
 */
package com.landalin.baselibs.http.response

data class InvoiceInfoResult(
    /**
     * 错误码
     */
    val errcode: Int,
    /**
     * 错误信息
     */
    val errmsg: String,
    /**
     * 发票所属时间起始时间
     */
    val begin_time: Int?,
    /**
     * 发票所属时间终止时间
     */
    val end_time: Int?,
    /**
     * 用户卡券报销状态，可获取此卡券是否可以报销
     */
    val user_card_status: String?
) : InvoiceInfoBase()
