/*
 * Immutable pair of nullable strings F_BH and F_MC, nested inside DoSLFQXResponse.
 */
package com.landalin.module_travelmanage.http.response

data class CCMD(
    val F_BH: String?,
    val F_MC: String?
)
