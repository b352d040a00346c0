package com.landalin.work.response.mail

/**
 * description: 开式发票明细参数
 */
class MailBillingDetailsParams {
    /**
     * Each entry is one key and value pair, and both default to empty strings.
     */
    var key : String=""         //属性
    var value : String ="" //值
}
