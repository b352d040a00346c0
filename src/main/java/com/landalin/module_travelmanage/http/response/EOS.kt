/*
 * Three nullable flags stored as strings rather than Booleans, nested in DoSLFQXResponse.
 */
package com.landalin.module_travelmanage.http.response

data class EOS(
    val isFLOW: String?,
    val isQYYJTD: String?,
    val isSPQYYJTD: String?
)
