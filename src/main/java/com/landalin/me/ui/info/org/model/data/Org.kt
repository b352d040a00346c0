/*
 * Models one entry of Unit.ZZJG and carries its own nested list YWBM of Dept entries. Fields are
 * read-only nullable properties left null unless a reflective deserializer fills them, so a
 * missing list stays null rather than empty.
 */
package com.landalin.me.ui.info.org.model.data

class Org {
    val SA_BKBH: String? = null
    val SA_BMBH: String? = null
    val SA_BQYSK: String? = null
    val SA_BWB: String? = null
    val SA_CODE: String? = null
    val SA_CODEMC: String? = null
    val SA_HLFS: String? = null
    val SA_NSYWR: String? = null
    val SA_NSYWRMC: String? = null
    val SA_QYSLFY: String? = null
    val SA_QYWB: String? = null
    val SA_SFQYHTMZ: String? = null
    val SA_SW_TOKEN: String? = null
    val SA_UNIT: String? = null
    val SA_ZJDW: String? = null
    val SA_ZJDWMC: String? = null
    val SA_ZZJG: String? = null
    val SA_ZZJG_MC: String? = null
    val YWBM: List<Dept>? = null
    val YWDW_BH: String? = null
    val YWDW_MC: String? = null
}
