/*
 * Gson fills these mutable fields; absent keys leave the initial null or 0.0.
 */
package com.landalin.module_travelmanage.http.response

class SubsidyStandardResponse {
    /**计量单位代码*/
    var F_JLDW: String? = null
    /**扣除金额*/
    var F_KCJE: Double = 0.00
    /**计量单位名称*/
    var F_JLDWMC: String? = null
    /**补助标准*/
    var F_BZBZ: Double = 0.00
}
