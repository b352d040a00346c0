/*
 * Models one element of UserInfoResponse.UNITID, the middle link of the nesting UserInfoResponse
 * to Unit to Org to Dept through ZZJG. Every field stays null unless it is filled reflectively.
 */
package com.landalin.me.ui.info.org.model.data

class Unit {
    val F_SFMR: String? = null
    val SABMZD_DCT_BMSTRU: String? = null
    val SABMZD_QYSJQX: String? = null
    val SAZXXMZD_DCT_BMSTRU: String? = null
    val SAZXXMZD_QYSJQX: String? = null
    val SA_OCR: String? = null
    val SA_QXGDKM: String? = null
    val SA_QYFP: String? = null
    val SA_QYSK: String? = null
    val SA_UNIT: String? = null
    val SA_UNIT_MC: String? = null
    val SA_YXCYHZ: String? = null
    val SA_ZBJG: String? = null
    val SA_ZZJG_BQYQX: String? = null
    val UNIT_ID: String? = null
    val UNIT_MC: String? = null
    val ZZJG: List<Org>? = null
}
