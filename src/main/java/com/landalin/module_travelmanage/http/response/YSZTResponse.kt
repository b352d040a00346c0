/*
 * Immutable pair of nullable strings bh and mc, compared by value.
 */
package com.landalin.module_travelmanage.http.response

data class YSZTResponse(
    val bh: String?,
    val mc: String?
)
