/*
 * Holds one record as a data class whose properties are all nullable, including a nested listitem
 * list, and adds one method that looks up a header picture keyed by F_ZDBH through UserUtils.
 */
package com.landalin.module_collaborative.http.response

import com.landalin.baselibs.utils.UserUtils

/**
 * Being a data class, equals, hashCode, toString and copy cover every constructor property, so two
 * records compare equal only when all values, including the listitem list, match.
 */
data class Data(
    val F_BMBH: String?,
    val F_BMMC: String?,
    val F_DATE: String?,
    val F_DJBH: String?,
    val F_FQRBH: String?,
    val F_FQRLXFS: String?,
    val F_FQRQ: String?,
    val F_FQRXM: String?,
    val F_FQSJ: String?,
    val F_FWML: String?,
    val F_FWMLMC: String?,
    val F_GUID: String?,
    val F_JE: Double?,
    val F_NUM01: Double?,
    val F_NUM02: Double?,
    val F_NUM03: Double?,
    val F_NUM04: Double?,
    val F_NUM05: Double?,
    val F_NUM06: Double?,
    val F_NUM07: Double?,
    val F_NUM08: Double?,
    val F_NUM09: Double?,
    val F_NUM10: Double?,
    val F_NUM11: Double?,
    val F_NUM12: Double?,
    val F_NUM13: Double?,
    val F_NUM14: Double?,
    val F_NUM15: Double?,
    val F_NUM16: Double?,
    val F_NUM17: Double?,
    val F_NUM18: Double?,
    val F_NUM19: Double?,
    val F_NUM20: Double?,
    val F_SY: String?,
    val F_UNITID: String?,
    val F_XTBS: String?,
    val F_XTLB: String?,
    val F_XTLB_MC: String?,
    val F_XTLX: String?,
    val F_XTLX_MC: String?,
    val F_XTRYBH: String?,
    val F_XTRYLXFS: String?,
    val F_XTRYXM: String?,
    val F_XTYY: String?,
    val F_YWLX: String?,
    val F_YWLXMC: String?,
    val F_YWRQ: String?,
    val F_ZDBH: String?,
    val F_ZDXM: String?,
    val listitem: List<Listitem>?,
    val F_STR01: String?,
    val F_STR02 : String?,
    val F_STR03 : String?,
    val F_STR04 : String?,
    val F_STR05 : String?,
    val F_STR06 : String?,
    val F_STR07 : String?,
    val F_STR08 : String?,
    val F_STR09 : String?,
    val F_STR010 : String?,

) {
    // F_ZDBH may be null and is passed to UserUtils unchecked, so what this returns for a missing
    // value depends entirely on getHeaderPicture.
    fun getUserHeader(): String? {
        return UserUtils.getHeaderPicture(F_ZDBH)
    }
}
