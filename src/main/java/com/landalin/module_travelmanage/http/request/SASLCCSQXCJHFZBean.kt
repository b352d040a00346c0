/*
 * Describes one row of nullable string fields, all null until set.
 */
package com.landalin.module_travelmanage.http.request

import com.google.gson.annotations.SerializedName

class SASLCCSQXCJHFZBean {

    var F_FLBH: String? = null

    var F_FZBH: String? = null
    var F_JTGJ: String? = null
    var F_CFD: String? = null
    var F_MDD: String? = null
    var F_DJBH: String? = null
    var F_UNITID: String? = null
    /**
     * As in SASLCCSQRYAPFZBean, only F_CRDATE and F_CHDATE use prefixed keys, here with
     * SASLCCSQ_XCJHFZ.
     */
    @SerializedName("SASLCCSQ_XCJHFZ.F_CRDATE")
    var F_CRDATE: String? = null
    @SerializedName("SASLCCSQ_XCJHFZ.F_CHDATE")
    var F_CHDATE: String? = null
    var F_YWBM: String? = null
    var F_XCRQ: String? = null
    var F_ZZJG: String? = null
    var F_GUID: String? = null
    var F_DATE: String? = null
}
