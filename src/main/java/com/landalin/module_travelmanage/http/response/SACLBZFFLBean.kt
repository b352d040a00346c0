/*
 * Carries one SACL_BZFFL row for Gson, where SerializedName binds each dotted SACL_BZFFL key to a
 * shorter property.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.annotations.SerializedName

data class SACLBZFFLBean(
    val SAZGZD_F_ZGBH: String?,
    val SABZLX_F_BZLX: String?,
    @SerializedName("SACL_BZFFL.F_JLDW") val F_JLDW: String?,
    val SABXJB_F_BXJB: String?,
    @SerializedName("SACL_BZFFL.F_JE") val F_JE: String?,
    @SerializedName("SACL_BZFFL.F_HJ") val F_HJ: String?,
    @SerializedName("SACL_BZFFL.F_DAYS") val F_DAYS: String?,
    @SerializedName("SACL_BZFFL.F_BZBZ") val F_BZBZ: String?,
)
