/*
 * Holds one unit entry, and UserInfoResponse keeps a list of these in its UNITID property. Every
 * property is nullable and starts as null. The private setters mean Kotlin code can only read the
 * values, so they are filled only by something that ignores visibility, such as reflection.
 */
package com.landalin.fsmobile.responsebean

import com.landalin.basecode.utils.ZZJGResponse

class UNITID {
    var F_SFMR: String? = null
        private set
    var SABMZD_DCT_BMSTRU: String? = null
        private set
    var SABMZD_QYSJQX: String? = null
        private set
    var SAZXXMZD_DCT_BMSTRU: String? = null
        private set
    var SAZXXMZD_QYSJQX: String? = null
        private set
    var SA_OCR: String? = null
        private set
    var SA_QXGDKM: String? = null
        private set
    var SA_QYFP: String? = null
        private set
    var SA_QYSK: String? = null
        private set
    var SA_UNIT: String? = null
        private set
    var SA_UNIT_MC: String? = null
        private set
    var SA_YXCYHZ: String? = null
        private set
    var SA_ZBJG: String? = null
        private set
    var SA_ZZJG_BQYQX: String? = null
        private set
    var UNIT_ID: String? = null
        private set
    var UNIT_MC: String? = null
        private set
    /**
     * This is the only collection in the entry, so readers must handle both null and an empty
     * list.
     */
    var ZZJG: List<ZZJGResponse>? = null
        private set
}
