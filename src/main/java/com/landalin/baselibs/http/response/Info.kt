package com.landalin.baselibs.http.response

/**
 * Only num and unit may be null, so name and price must always be present.
 */
data class Info(
    /** 商品名称*/
    val name: String,
    /** 购买数量*/
    val num: Int?,
    /** 商品价格	*/
    val price: Int,
    /** 商品单位 */
    val unit: String?
)
