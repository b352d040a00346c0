/*
 * Describes one row of nullable string fields, all null until set.
 */
package com.landalin.module_travelmanage.http.request

import com.google.gson.annotations.SerializedName

class SASLCCSQRYAPFZBean {
    var F_FLBH: String? = null
    var F_RYBH: String? = null
    var F_RYBM: String? = null
    var F_RYXM: String? = null
    var F_RYZT: String? = null
    var F_FZBH: String? = null
    var F_DJBH: String? = null
    var F_UNITID: String? = null
    /**
     * Only the two date fields carry a table-prefixed key; all others serialize under their own
     * field names.
     */
    @SerializedName("SASLCCSQ_RYAPFZ.F_CRDATE")
    var F_CRDATE: String? = null
    @SerializedName("SASLCCSQ_RYAPFZ.F_CHDATE")
    var F_CHDATE: String? = null
    var F_YWBM: String? = null
    var F_GUID: String? = null
    var F_SFCB: String? = null
    var F_ZSFBZ: String? = null
    var F_RYBM_MC: String? = null
    var F_ZZJG: String? = null
    var F_BXJB: String? = null
    var F_BXJB_MC: String? = null
    var F_JTGJ_MAX_MC: String? = null

}
