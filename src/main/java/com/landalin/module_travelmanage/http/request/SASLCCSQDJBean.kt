/*
 * Describes one header record as a flat set of properties. Most of them carry a Gson
 * @SerializedName key prefixed with SASLCCSQDJ. The first five keep their plain names, and
 * ITEM_DATA_SET nests a further object. Several flags and codes start with fixed defaults, so they
 * hold a value even when callers set nothing.
 */
package com.landalin.module_travelmanage.http.request

import com.google.gson.annotations.SerializedName

class SASLCCSQDJBean {


    /**
     * Has no prefix, so the JSON key is ITEM_DATA_SET itself, as with the next four fields.
     */
    var ITEM_DATA_SET: ITEMDATASETBean? = null
    var F_DJBH: String? = null
    var F_UNITID: String? = null
    var F_DATE: String? = null
    var F_DJLX: String? = null

    /**
     * Defaulted fields like this one are always written. Null fields are left out by Gson unless
     * the Gson instance enables serializeNulls.
     */
    @SerializedName("SASLCCSQDJ.F_SFCB")
    var F_SFCB: String = "0"

    /**
     * Starts as a fixed code string that callers may overwrite.
     */
    @SerializedName("SASLCCSQDJ.F_FWML")
    var F_FWML: String = "200000100050"

    @SerializedName("SASLCCSQDJ.F_SQSY")
    var F_SQSY: String? = null

    @SerializedName("SASLCCSQDJ.F_NOTE")
    var F_NOTE: String? = null

    @SerializedName("SASLCCSQDJ.F_YWBM")
    var F_YWBM: String? = null

    @SerializedName("SASLCCSQDJ.F_YWBMMC")
    var F_YWBMMC: String? = null

    @SerializedName("SASLCCSQDJ.F_YWLX")
    var F_YWLX: String? = null

    /**
     * Declared val, so Kotlin code cannot change it after construction, and every instance built
     * here carries the same value.
     */
    @SerializedName("SASLCCSQDJ.F_BZ")
    val F_BZ: String = "1001"


    @SerializedName("SASLCCSQDJ.F_ZDR")
    var F_ZDR: String? = null

    @SerializedName("SASLCCSQDJ.F_ZDRMC")
    var F_ZDRMC: String? = null

    @SerializedName("SASLCCSQDJ.F_ZDSJ")
    var F_ZDSJ: String? = null

    @SerializedName("SASLCCSQDJ.F_BMBH")
    var F_BMBH: String? = null

    @SerializedName("SASLCCSQDJ.F_BMMC")
    var F_BMMC: String? = null

    @SerializedName("SASLCCSQDJ.F_ZZJG")
    var F_ZZJG: String? = null

    @SerializedName("SASLCCSQDJ.F_ZZJG_MC")
    var F_ZZJG_MC: String? = null

    @SerializedName("SASLCCSQDJ.F_DJZT")
    var F_DJZT: String? = null

    @SerializedName("SASLCCSQDJ.F_SFJK")
    var F_SFJK: String? = null


    @SerializedName("SASLCCSQDJ.F_SFBG")
    var F_SFBG: String? = null

    @SerializedName("SASLCCSQDJ.F_CCXS")
    var F_CCXS: String? = null

    @SerializedName("SASLCCSQDJ.F_CCXS_MC")
    var F_CCXS_MC: String? = null

    /**
     * Non-null string default "0", like F_SFCB and F_IS_FLOW.
     */
    @SerializedName("SASLCCSQDJ.F_SFTGSP")
    var F_SFTGSP: String = "0"

    @SerializedName("SASLCCSQDJ.F_ISYSCBXD")
    var F_ISYSCBXD: String? = null

    @SerializedName("SASLCCSQDJ.F_ISMOBEL")
    var F_ISMOBEL: String? = null

    @SerializedName("SASLCCSQDJ.F_STR01")
    var F_STR01: String? = null

    @SerializedName("SASLCCSQDJ.F_XCBG_TIME")
    var F_XCBG_TIME: String? = null

    @SerializedName("SASLCCSQDJ.F_CRDATE")
    var F_CRDATE: String? = null

    @SerializedName("SASLCCSQDJ.F_CHDATE")
    var F_CHDATE: String? = null

    /**
     * A Double, so it serializes as a JSON number rather than a string, starting at 0.0.
     */
    @SerializedName("SASLCCSQDJ.F_GSJE")
    var F_GSJE: Double = 0.0

    @SerializedName("SASLCCSQDJ.F_IS_FLOW")
    var F_IS_FLOW: String = "0"

    @SerializedName("SASLCCSQDJ.F_GUID")
    var F_GUID: String? = null



}
