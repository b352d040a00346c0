/*
 * Carries one SACLBXDJ record for Gson, which maps each dotted, table-prefixed JSON key onto a
 * plain property name through SerializedName.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.annotations.SerializedName

data class SACLBXDJBean(
    val F_DJBH: String?,
    @SerializedName("SACLBXDJ.F_YSXX") val F_YSXX: String?,
    @SerializedName("SACLBXDJ.F_YWBMMC") val F_YWBMMC: String?,
    @SerializedName("SACLBXDJ.F_JE") val F_JE: String?,
    @SerializedName("SACLBXDJ.F_ZDSJ") val F_ZDSJ: String?,
    @SerializedName("SACLBXDJ.F_DJZT") val F_DJZT: String?,
    @SerializedName("SACLBXDJ.F_NOTE") val F_NOTE: String?,
    val ITEM_DATA_SET: ITEMDATASETBean?,
)
