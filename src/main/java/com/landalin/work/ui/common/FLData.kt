/*
 * Describes one child row of the SAHYFL list inside ItemDataSet, built by Gson. Every property is
 * nullable and starts as null, so any key missing from the JSON stays null rather than becoming an
 * empty value.
 */
package com.landalin.work.ui.common

import com.google.gson.annotations.SerializedName

class FLData {
    /**
     * Only the SAHYFL.-prefixed key fills this, with no alternate name.
     */
    @SerializedName("SAHYFL.F_CHDATE")
    var F_CHDATE: Long? = null

    @SerializedName("SAHYFL.F_CRDATE")
    var F_CRDATE: Long? = null

    var F_DATE: String? = null

    var F_DJBH: String? = null

    @SerializedName("SAHYFL.F_DJZT")
    var F_DJZT: String? = null

    var F_FLBH: String? = null

    @SerializedName("SAHYFL.F_FYXM")
    var F_FYXM: String? = null

    @SerializedName("SAHYFL.F_GUID")
    var F_GUID: String? = null

    @SerializedName(value = "SAHYFL.F_HL")
    var F_HL: String? = null

    @SerializedName("SAHYFL.F_ISMOBEL")
    var F_ISMOBEL: String? = null

    @SerializedName("SAHYFL.F_JE")
    var F_JE: String? = null

    @SerializedName("SAHYFL.F_SQSY")
    var F_SQSY: String? = null

    @SerializedName("SAHYFL.F_UNITID")
    var F_UNITID: String? = null

    @SerializedName("SAHYFL.F_WB_JE")
    var F_WB_JE: String? = null

    @SerializedName("SAHYFL.F_YWBM")
    var F_YWBM: String? = null

    @SerializedName("SAHYFL.F_YWLX")
    var F_YWLX: String? = null

    /**
     * These three have no annotation, so each JSON key must match its property name exactly.
     */
    var F_ZZJG: String? = null
    var SACBYS_F_FYXM: String? = null
    var SAZZJG_F_ZZJG: String? = null
}
