/*
 * Gson maps a JSON record onto these fields. Keys that carry an "SAJKDJ." prefix are bound through
 * @SerializedName, and unannotated fields bind to keys spelled exactly like their own names.
 * Because the class has a no-argument constructor, the field initializers run first, so any key
 * missing from the JSON leaves that field at its default.
 */
package com.landalin.work.ui.loan.model.data.response

import com.google.gson.annotations.SerializedName

class JBDSBean {

    @SerializedName("SAJKDJ.F_BZ")
    var F_BZ: String? = null
    /**
     * This field has no annotation, so it reads a plain "F_DATE" key, not "SAJKDJ.F_DATE".
     */
    var F_DATE: String? = null
    @SerializedName("SAJKDJ.F_DJZT")
    var F_DJZT: String? = null
    @SerializedName("SAJKDJ.F_FKRQ")
    var F_FKRQ: String? = null
    @SerializedName("SAJKDJ.F_ISMOBEL")
    var F_ISMOBEL: String? = null
    @SerializedName("SAJKDJ.F_JKBZ")
    var F_JKBZ: String? = null
    /**
     * If the key is absent, the amount stays 0.0.
     */
    @SerializedName("SAJKDJ.F_JKJE")
    var F_JKJE: Double = 0.toDouble()
    @SerializedName("SAJKDJ.F_NOTE")
    var F_NOTE: String? = null
    @SerializedName("SAJKDJ.F_WB_JKJE")
    var F_WB_JKJE: Double = 0.toDouble()
    @SerializedName("SAJKDJ.F_ZDSJ")
    var F_ZDSJ: String? = null
    @SerializedName("SAJKDJ.F_CHDATE")
    var SAJKDJ_F_CHDATE: Long? = null
    @SerializedName("SAJKDJ.F_CRDATE")
    var SAJKDJ_F_CRDATE: Long? = null
    @SerializedName("SAJKDJ.F_GUID")
    var F_GUID: String=""
    @SerializedName("SAJKDJ.F_SQSY")
    var F_SQSY: String=""
    /**
     * This is filled only from a key named exactly SABZZD_F_JKBZ.
     */
    var SABZZD_F_JKBZ:String=""
    @SerializedName("SAJKDJ.F_ISDBZ")
    var SAJKDJ_F_ISDBZ:String?=""
    var F_DJBH:String=""
    @SerializedName("SAJKDJ.F_BJFS")
    var SAJKDJ_F_BJFS:String?=""
    /**
     * If the key is absent, this stays at 1.0.
     */
    @SerializedName("SAJKDJ.F_HL")
    var SAJKDJ_F_HL:Double=1.0
    var F_ZZJG: String?=""
    @SerializedName("SAJKDJ.F_BKBH")
    var SAJKDJ_F_BKBH:String?=""
    @SerializedName("SAJKDJ.F_BMBH")
    var SAJKDJ_F_BMBH:String?=""
    @SerializedName("SAJKDJ.F_UNITID")
    var SAJKDJ_F_UNITID:String?=""
    @SerializedName("SAJKDJ.F_YWBM")
    var SAJKDJ_F_YWBM:String?=""
    @SerializedName("SAJKDJ.F_YWBMMC")
    var SAJKDJ_F_YWBMMC:String?=""
    @SerializedName("SAJKDJ.F_ZDR")
    var SAJKDJ_F_ZDR:String?=""
    @SerializedName("SAJKDJ.F_ZDRMC")
    var SAJKDJ_F_ZDRMC:String?=""
}
