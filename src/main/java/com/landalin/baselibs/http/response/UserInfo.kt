/*
 * Holds one invoice's billing fields; only s_pdf_media_id, the buyer address and bank fields, and
 * all three seller fields may be null.
 */
package com.landalin.baselibs.http.response

/**
 * copy() reuses the same mutable info list rather than duplicating it.
 */
data class UserInfo(
    val fee:Int,
    val title:String,
    val billing_code:String,
    val billing_no:String,
    val billing_time:Int,
    val info: MutableList<Info>,
    val fee_without_tax:Int,
    val tax:Int,
    val detail:String,
    val pdf_url:String,
    val reimburse_status:String,
    val order_id:String,
    val s_pdf_media_id:String?,
    val check_code:String,
    val buyer_number:String,
    val buyer_address_and_phone:String?,
    val buyer_bank_account:String?,
    val seller_number:String?,
    val seller_address_and_phone:String?,
    val seller_bank_account:String?
)
