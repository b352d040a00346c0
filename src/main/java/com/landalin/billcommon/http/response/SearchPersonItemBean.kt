/*
 * Holds one person row from a search result: employee, department and organization fields, a
 * selection flag, an end flag and the search key. The avatar URL is derived from F_BH on each
 * read.
 */
package com.landalin.billcommon.http.response

import com.landalin.baselibs.utils.UserUtils

class SearchPersonItemBean {
    var F_BMBH: String? = null
    var F_BMMC: String? = null
    var F_EMAIL: String? = null
    var F_BH: String? = null//员工编号
    var F_MC: String? = null//员工名称
    var F_SEX: String? = null
    var F_ZW: String? = null
    var F_ZC: String? = null
    var F_XZJB: String? = null
    var F_ZGLX: String? = null
    var F_BXJB: String? = null
    var F_ZZJG: String? = null
    var F_ZZJG_MC: String? = null
    var F_UNITID: String? = null//公司
    var isSelect = false
    var isAddEnd = false
    var searchKey: String? = null

    val userAvatarUrl: String?
        get() = UserUtils.getHeaderPicture(F_BH)

    /**
     * Equality uses only F_BMBH, F_ZZJG and F_BH, so isSelect, searchKey and the display fields do
     * not affect list or set lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchPersonItemBean

        if (F_BMBH != other.F_BMBH) return false
        if (F_ZZJG != other.F_ZZJG) return false
        if (F_BH != other.F_BH) return false

        return true
    }

    /**
     * Uses the same three fields as equals, with nulls counted as 0. Keep both in step when adding
     * fields.
     */
    override fun hashCode(): Int {
        var result = F_BMBH?.hashCode() ?: 0
        result = 31 * result + (F_ZZJG?.hashCode() ?: 0)
        result = 31 * result + (F_BH?.hashCode() ?: 0)
        return result
    }
}
