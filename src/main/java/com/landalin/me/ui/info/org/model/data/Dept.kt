/*
 * Holds the innermost level of the nested user-info tree, where each Dept is one entry of
 * Org.YWBM. Every field is a read-only nullable String preset to null, so values can come only
 * from code that writes fields reflectively, such as a JSON deserializer.
 */
package com.landalin.me.ui.info.org.model.data

class Dept {
    val F_CCSQ_SFKZYS: String? = null
    val F_CCSQ_XCWCFW: String? = null
    val F_SFYXXG_SLBXD: String? = null
    val RC_QYBZ: String? = null
    val SA_DJDECN: String? = null
    val SA_DWXYCD: String? = null
    val SA_GNFW: String? = null
    val SA_GNFWMC: String? = null
    val SA_HLDECN: String? = null
    val SA_JEDECN: String? = null
    val SA_QYXT: String? = null
    val SA_SLDECN: String? = null
    val SA_UNIT: String? = null
    val SA_WBDECN: String? = null
    val SA_YWBM: String? = null
    val SA_YWBM_MC: String? = null
    val SA_YWBM_PMC: String? = null
    val SA_ZJBM: String? = null
    val SA_ZJBM_MC: String? = null
    val YSGK: String? = null
    val YSGKZJ: String? = null
    val interfaseMaxRow: String? = null
}
