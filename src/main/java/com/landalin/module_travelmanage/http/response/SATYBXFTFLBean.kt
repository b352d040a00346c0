/*
 * Holds one cost-allocation row parsed by Gson; annotated fields read JSON keys prefixed with
 * "SATYBX_FTFL.".
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.annotations.SerializedName

data class SATYBXFTFLBean(
    /**费用类型*/
    @SerializedName("SATYBX_FTFL.F_FYLX")
    val F_FYLX: String?,
    /**分摊部门*/
    @SerializedName("SATYBX_FTFL.F_BMMC")
    val F_BMMC: String?,
    /**分摊组织*/
    @SerializedName("SATYBX_FTFL.F_ZZJG_MC")
    val F_ZZJG_MC: String?,
    val SACBYS_F_FYYS: String?,
    /**分摊金额*/
    @SerializedName("SATYBX_FTFL.F_FTJE")
    val F_FTJE: String?,
    val SABMZD_F_FTBM: String?,
    val SABMZD_F_YWBM: String?
)
