/*
 * Mutable record of five nullable fields that can be reassigned after construction; F_JS is
 * numeric, the rest are strings.
 */
package com.landalin.module_travelmanage.http.response

data class YWBMDataBean(
    var F_JS: Double?,
    var F_JC: String?,
    var F_MX: String?,
    var F_BH: String?,
    var F_MC: String?,
)
