/*
 * Builds the comquery body that searches SABMZD within the current unit by F_BH or F_MC, twenty
 * rows per page starting at START.
 */
package com.landalin.me.ui.grant.model.data

import com.landalin.baselibs.preference.EnvironmentPreference

class GrantDeptParams(searchText: String, page: Int) {
    var START = "$page"
    val TABN = "SABMZD"
    val COLS = "F_BH,F_MC,F_JC,F_JS,F_MX"
    val ORDER = "F_BH"
    // 单引号转义，防止搜索文本破坏查询条件
    private val escapedText = searchText.replace("'", "''")
    /**
     * For example, text a'b yields like '%a''b%' on both columns.
     */
    val WHERE =
        "F_UNITID = '" + EnvironmentPreference.unitID + "' and F_SYZT='1' AND (F_BH like '%" + escapedText + "%' OR  F_MC   like '%" + escapedText + "%')"
    val ISPAGE = "1"
    val ROWS = "20"
}
