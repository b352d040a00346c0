/*
 * Holds one record that Gson builds from a JSON object whose keys carry a table prefix. Most
 * properties accept either a SATYSQDJ. key or the matching SAHYDJ. key, so the one class can take
 * either form. A few properties accept only one prefix. Unannotated properties match a key that
 * equals their own name. Child rows arrive nested in ITEM_DATA_SET as a list of FLData.
 */
package com.landalin.work.ui.common

import com.google.gson.annotations.SerializedName

/**
 * The class has a no-argument constructor, so Gson runs every initializer below before it fills
 * fields. Any key missing from the JSON therefore keeps its default: 0 for the two Long dates,
 * null for ITEM_DATA_SET and an empty string for the rest.
 */
class DJDetail {

    /**
     * Gson reads either the value name or the alternate name. If one JSON object holds both keys,
     * the one processed last wins. Serializing writes only the SATYSQDJ. name.
     */
    @SerializedName(value = "SATYSQDJ.F_CHDATE", alternate = ["SAHYDJ.F_CHDATE"])
    var F_CHDATE: Long = 0

    @SerializedName(value = "SATYSQDJ.F_CRDATE", alternate = ["SAHYDJ.F_CRDATE"])
    var F_CRDATE: Long = 0

    /**
     * With no annotation, the key must be exactly ITEM_DATA_SET.
     */
    var ITEM_DATA_SET: ItemDataSet? = null

    /**
     * The annotation repeats the property name, so it matches the same key Gson would use without
     * it.
     */
    @SerializedName("BSUSER_F_ZDR")
    var BSUSER_F_ZDR = ""

    /**
     * F_DATE, F_DJBH, F_ZZJG and F_BKBH carry no prefix and are matched by their bare names.
     */
    var F_DATE = ""

    var F_DJBH = ""

    var F_ZZJG = ""

    @SerializedName("SABMZD_F_BMBH")
    var SABMZD_F_BMBH = ""

    @SerializedName("SABMZD_F_YWBM")
    var SABMZD_F_YWBM = ""

    @SerializedName("SABZZD_F_BZ")
    var SABZZD_F_BZ = ""

    @SerializedName(value = "SATYSQDJ.F_BDKK_JE", alternate = ["SAHYDJ.F_BDKK_JE"])
    var F_BDKK_JE = ""

    var F_BKBH = ""

    @SerializedName(value = "SATYSQDJ.F_BMBH", alternate = ["SAHYDJ.F_BMBH"])
    var F_BMBH = ""

    @SerializedName(value = "SATYSQDJ.F_BZ", alternate = ["SAHYDJ.F_BZ"])
    var F_BZ = ""

    @SerializedName(value = "SATYSQDJ.F_DJLX", alternate = ["SAHYDJ.F_DJLX"])
    var F_DJLX = ""

    @SerializedName(value = "SATYSQDJ.F_DJZT", alternate = ["SAHYDJ.F_DJZT"])
    var F_DJZT = ""

    @SerializedName(value = "SATYSQDJ.F_DZFJGS", alternate = ["SAHYDJ.F_DZFJGS"])
    var F_DZFJGS = ""

    @SerializedName(value = "SATYSQDJ.F_FJZS", alternate = ["SAHYDJ.F_FJZS"])
    var F_FJZS = ""

    @SerializedName(value = "SATYSQDJ.F_FWML", alternate = ["SAHYDJ.F_FWML"])
    var F_FWML = ""

    @SerializedName(value = "SATYSQDJ.F_GUID", alternate = ["SAHYDJ.F_GUID"])
    var F_GUID = ""

    @SerializedName(value = "SATYSQDJ.F_JE", alternate = ["SAHYDJ.F_JE"])
    var F_JE = ""

    @SerializedName(value = "SATYSQDJ.F_NODEID", alternate = ["SAHYDJ.F_NODEID"])
    var F_NODEID = ""

    @SerializedName(value = "SATYSQDJ.F_SQSY", alternate = ["SAHYDJ.F_SQSY"])
    var F_SQSY = ""

    @SerializedName(value = "SATYSQDJ.F_STR01", alternate = ["SAHYDJ.F_STR01"])
    var F_STR01 = ""

    @SerializedName(value = "SATYSQDJ.F_TITLE", alternate = ["SAHYDJ.F_TITLE"])
    var F_TITLE = ""

    @SerializedName(value = "SATYSQDJ.F_UNITID", alternate = ["SAHYDJ.F_UNITID"])
    var F_UNITID = ""

    @SerializedName(value = "SATYSQDJ.F_YWBM", alternate = ["SAHYDJ.F_YWBM"])
    var F_YWBM = ""

    @SerializedName(value = "SATYSQDJ.F_YWBMMC", alternate = ["SAHYDJ.F_YWBMMC"])
    var F_YWBMMC = ""

    @SerializedName(value = "SATYSQDJ.F_YWLX", alternate = ["SAHYDJ.F_YWLX"])
    var F_YWLX = ""

    @SerializedName(value = "SATYSQDJ.F_ZDR", alternate = ["SAHYDJ.F_ZDR"])
    var F_ZDR = ""

    @SerializedName(value = "SATYSQDJ.F_ZDRMC" , alternate = ["SAHYDJ.F_ZDRMC"])
    var F_ZDRMC = ""

    @SerializedName(value = "SATYSQDJ.F_ZDSJ" , alternate = ["SAHYDJ.F_ZDSJ"])
    var F_ZDSJ = ""

    @SerializedName(value = "SATYSQDJ.F_ZZJG_MC", alternate = ["SAHYDJ.F_ZZJG_MC"])
    var F_ZZJG_MC = ""

    @SerializedName(value = "SATYSQDJ.F_YWLXMC", alternate = ["SAHYDJ.F_YWLXMC"])
    var F_YWLXMC: String = ""

    @SerializedName(value = "SATYSQDJ.F_ISMOBEL", alternate = ["SAHYDJ.F_ISMOBEL"])
    var F_ISMOBEL = ""

    /**
     * Only the SATYSQDJ. key fills this, so an SAHYDJ.-form record leaves it empty.
     */
    @SerializedName("SATYSQDJ.F_NOTE")
    var F_NOTE = ""

    /**
     * From here on, annotated fields read only SAHYDJ. keys, so a SATYSQDJ.-form record leaves
     * them as empty strings.
     */
    @SerializedName("SAHYDJ.F_HYLX")
    var F_HYLX = ""

    /**
     * Unannotated, so it is filled from the key SAHYLX_F_HYLX, apart from F_HYLX above.
     */
    var SAHYLX_F_HYLX = ""

    @SerializedName("SAHYDJ.F_HYJB")
    var F_HYJB = ""

    var SAHYJB_F_HYJB = ""

    @SerializedName("SAHYDJ.F_RS")
    var F_RS = ""

    @SerializedName("SAHYDJ.F_KSRQ")
    var F_KSRQ = ""

    @SerializedName("SAHYDJ.F_JSRQ")
    var F_JSRQ = ""

    @SerializedName("SAHYDJ.F_HYDD")
    var F_HYDD = ""

    var SYS_CITY_F_HYDD = ""

    @SerializedName("SAHYDJ.F_JTDZ")
    var F_JTDZ = ""

    @SerializedName("SAHYDJ.F_HYNR")
    var F_HYNR = ""

    @SerializedName("SAHYDJ.F_GZ_RS")
    var F_GZ_RS = ""

    @SerializedName("SAHYDJ.F_PXJG")
    var F_PXJG = ""

    @SerializedName("SAHYDJ.F_PXXS")
    var F_PXXS = ""

    /**
     * The property name differs from its key. F_PXXS_MC is filled from SAPXXS_F_PXXS, and
     * F_PXJGXZ_MC below is filled from SAJGXZ_F_PXJGXZ.
     */
    @SerializedName("SAPXXS_F_PXXS")
    var F_PXXS_MC = ""

    @SerializedName("SAHYDJ.F_PXJGXZ")
    var F_PXJGXZ = ""

    @SerializedName("SAJGXZ_F_PXJGXZ")
    var F_PXJGXZ_MC = ""
}
