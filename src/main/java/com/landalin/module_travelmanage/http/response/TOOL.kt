/*
 * Data class pairing two nullable strings; equality and hashing compare both.
 */
package com.landalin.module_travelmanage.http.response

data class TOOL(
    val F_BH: String?,
    val F_MC: String?
)
