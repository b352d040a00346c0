package com.landalin.work.response.mail

/**
 * 邮寄单据明细中的一行：显示名和值
 */
class BillingDetail(val name: String, val value: String)
