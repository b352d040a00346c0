/*
 * Fields nested under params for doslfqx; only Product is required and non-null.
 */
package com.landalin.module_travelmanage.http.request

data class DoSLFQXParams(
    val BMBH: String?,
    val BXJB: String?,
    val CDBH: String?,
    val Product: String,
    val UNITID: String?,
    val USER: String?,
    val ZZJG: String?
)
