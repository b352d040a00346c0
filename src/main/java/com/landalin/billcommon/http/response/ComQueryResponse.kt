/*
 * Holds one query result as three non-null string fields.
 */
package com.landalin.billcommon.http.response

data class ComQueryResponse(
    val F_BH: String,
    val F_MC: String,
    val F_STR45: String
)
