package com.landalin.baselibs.http.response

/**
 * user_info is lateinit, so reading it before assignment throws
 * UninitializedPropertyAccessException. The string fields default to empty.
 */
open class InvoiceInfoBase {
    /** 用户授权登录信息*/
    lateinit var user_info: UserInfo
    /**
     * 发票卡券 card_id
     */
    var card_id = ""
    /**
     * openid
     */
    var openid = ""
    /**
     * 发票类型
     */
    var type = ""
    /**
     * 收票人
     */
    var payee = ""
    /**
     * 发票详情
     */
    var detail = ""
}
