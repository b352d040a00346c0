/*
 * Holds one payment row parsed by Gson, carrying payee, bank and amount details. Annotated fields
 * read JSON keys prefixed with "SATYBX_ZFFL."; the others read keys identical to their property
 * names.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.annotations.SerializedName

/**
 * Amounts such as F_ZFJE and F_PJJE stay nullable strings, so callers must parse them and handle
 * null or non-numeric text; every field is null when its key is absent.
 */
data class SATYBXZFFLBean(
    /**收款部门*/
    @SerializedName("SATYBX_ZFFL.F_SK_MC")
    val F_SK_MC: String?,
    /**支付金额*/
    @SerializedName("SATYBX_ZFFL.F_ZFJE")
    val F_ZFJE: String?,
    val SAZZJG_F_ZZJG: String?,
    /**收款单位*/
    @SerializedName("SATYBX_ZFFL.F_SK_KHMC")
    val F_SK_KHMC: String?,
    /**开户银行*/
    @SerializedName("SATYBX_ZFFL.F_SK_YHMC")
    val F_SK_YHMC: String?,
    /**票据金额*/
    @SerializedName("SATYBX_ZFFL.F_PJJE")
    val F_PJJE: String?,
    /**币种*/
    @SerializedName("SATYBX_ZFFL.F_BZJE")
    val F_BZJE: String?,
    /**开户行所在地名称*/
    @SerializedName("SATYBX_ZFFL.F_SK_KHHSZDMC")
    val F_SK_KHHSZDMC: String?,
    val SAZFFS_F_ZFFS: String?,
    /**开户银行行号 */
    @SerializedName("SATYBX_ZFFL.F_SK_KHH")
    val F_SK_KHH: String?,
    /**银行帐号 */
    @SerializedName("SATYBX_ZFFL.F_SK_ZH")
    val F_SK_ZH: String?,
    /**银行编号 */
    @SerializedName("SATYBX_ZFFL.F_SK_BH")
    val F_SK_BH: String?,
    /**是否零经支付*/
    @SerializedName("SATYBX_ZFFL.F_SFLJZF")
    val F_SFLJZF: String?,
    /**对私名称*/
    @SerializedName("SATYBX_ZFFL.F_DS")
    val F_DS: String?
)
