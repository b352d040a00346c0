/*
 * A Gson model for one row whose JSON keys carry the "SACL_SNJTFL." prefix, exposed under short
 * property names; a key missing from the payload leaves its field null.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.annotations.SerializedName

/**
 * SAFPLXZD_F_FPLX and SASLZD_F_SL have no SerializedName, so Gson fills them only from keys
 * spelled exactly that way. Every field is a nullable String, so amounts such as F_JE and F_HJ
 * arrive as text for callers to parse.
 */
data class SACLSNJTFLBean(
    @SerializedName("SACL_SNJTFL.F_YSLB")
    val F_YSLB: String?,
    @SerializedName("SACL_SNJTFL.F_NAME")
    val F_NAME: String?,
    val SAFPLXZD_F_FPLX: String?,
    @SerializedName("SACL_SNJTFL.F_BZBZ")
    val F_BZBZ: String?,
    @SerializedName("SACL_SNJTFL.F_JE")
    val F_JE: String?,
    @SerializedName("SACL_SNJTFL.F_HJ")
    val F_HJ: String?,
    val SASLZD_F_SL: String?,
    @SerializedName("SACL_SNJTFL.F_FP_SE")
    val F_FP_SE: String?,
    @SerializedName("SACL_SNJTFL.F_BHSJE")
    val F_BHSJE: String?,
    @SerializedName("SACL_SNJTFL.F_BKDK")
    val F_BKDK: String?,
    @SerializedName("SACL_SNJTFL.F_FPDM")
    val F_FPDM: String?,
    @SerializedName("SACL_SNJTFL.F_FPHM")
    val F_FPHM: String?,
    @SerializedName("SACL_SNJTFL.F_NOTE")
    val F_NOTE: String?
)
