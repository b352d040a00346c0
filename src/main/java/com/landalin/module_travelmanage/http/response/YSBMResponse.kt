/*
 * Immutable record of nine non-null fields, all strings except the integer JS; equality, hashing
 * and copy come from the data class.
 */
package com.landalin.module_travelmanage.http.response

data class YSBMResponse(
    val BH: String,
    val JC: String,
    val JS: Int,
    val MC: String,
    val MX: String,
    val ZJBM: String,
    val ZJBM_MC: String,
    val ZZJG: String,
    val ZZJG_MC: String
)
