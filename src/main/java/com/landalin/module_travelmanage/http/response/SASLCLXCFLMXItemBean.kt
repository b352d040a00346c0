/*
 * A Gson model for one row keyed with the "SASLCL_XCMX." prefix; every field is a nullable string.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.annotations.SerializedName

/**
 * F_SF_DATE and F_DD_DATE are kept as unparsed text, so callers must parse them and allow for
 * null.
 */
data class SASLCLXCFLMXItemBean(
    @SerializedName("SASLCL_XCMX.F_NAME")
    val F_NAME: String?,
    @SerializedName("SASLCL_XCMX.F_CFDMC")
    val F_CFDMC: String?,
    @SerializedName("SASLCL_XCMX.F_MDDMC")
    val F_MDDMC: String?,
    @SerializedName("SASLCL_XCMX.F_TOOL")
    val F_TOOL: String?,
    @SerializedName("SASLCL_XCMX.F_SSBM_MC")
    val F_SSBM_MC: String?,
    @SerializedName("SASLCL_XCMX.F_SF_DATE")
    val F_SF_DATE: String?,
    @SerializedName("SASLCL_XCMX.F_DD_DATE")
    val F_DD_DATE: String?,
    @SerializedName("SASLCL_XCMX.F_BXJB_MC")
    val F_BXJB_MC: String?
)
