/*
 * Plain holder of twenty optional text values plus a nested list of YWBMResponse records, with no
 * logic of its own.
 */
package com.landalin.basecode.utils

class ZZJGResponse {
    val SA_CODEMC: String? = null
    val SA_QYWB: String? = null
    val SA_SFQYHTMZ: String? = null
    val SA_SW_TOKEN: String? = null
    val SA_NSYWR: String? = null
    val SA_CODE: String? = null
    val SA_HLFS: String? = null
    val SA_BQYSK: String? = null
    val SA_ZZJG: String? = null
    val SA_UNIT: String? = null
    val SA_BWB: String? = null
    val SA_BMBH: String? = null
    val SA_BKBH: String? = null
    val SA_ZJDWMC: String? = null
    val SA_ZJDW: String? = null
    val SA_ZZJG_MC: String? = null
    val SA_NSYWRMC: String? = null
    val YWDW_MC: String? = null
    val YWDW_BH: String? = null
    val SA_QYSLFY: String? = null

    /**
     * Nullable list, so callers must handle both a missing list and an empty one before reading
     * the nested records.
     */
    val YWBM: List<YWBMResponse>? = null
}
