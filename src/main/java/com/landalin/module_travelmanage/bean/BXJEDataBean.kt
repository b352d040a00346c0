/*
 * Holds three amounts as text, each "0.00" until set.
 */
package com.landalin.module_travelmanage.bean

data class BXJEDataBean(
    var F_JE:String = "0.00",//报销总金额
    var F_DZF:String = "0.00",//待支付总金额
    var F_YZF:String = "0.00"//已支付总金额

)
