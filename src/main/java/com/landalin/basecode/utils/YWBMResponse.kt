/*
 * Plain holder of twenty-two optional text values with no logic of its own; the other response
 * class in this package keeps a list of these records.
 */
package com.landalin.basecode.utils

/**
 * Every property is a read-only String? that starts as null, so Kotlin code cannot change it; a
 * value can only appear if the field is written directly, for example by reflection.
 */
class YWBMResponse {
    val SA_YWBM_MC: String? = null
    val SA_QYXT: String? = null
    val SA_ZJBM_MC: String? = null
    val RC_QYBZ: String? = null
    val SA_JEDECN: String? = null
    val SA_SLDECN: String? = null
    val F_CCSQ_XCWCFW: String? = null
    val SA_GNFW: String? = null
    val F_SFYXXG_SLBXD: String? = null
    val SA_DJDECN: String? = null
    val interfaseMaxRow: String? = null
    val YSGK: String? = null
    val SA_GNFWMC: String? = null
    val SA_HLDECN: String? = null
    val SA_WBDECN: String? = null
    val YSGKZJ: String? = null
    val SA_DWXYCD: String? = null
    val F_CCSQ_SFKZYS: String? = null
    val SA_UNIT: String? = null
    val SA_YWBM: String? = null
    val SA_ZJBM: String? = null
    val SA_YWBM_PMC: String? = null
}
