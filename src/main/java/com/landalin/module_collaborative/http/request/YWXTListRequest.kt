/*
 * Wraps Params as a paged list request body; only type is required, and unitid defaults to
 * EnvironmentPreference.unitID, read whenever a Params is built.
 */
package com.landalin.module_collaborative.http.request

import com.landalin.baselibs.preference.EnvironmentPreference

data class YWXTListRequest(val params: Params) {

    data class Params(
        var fqrbh: String = "",
        val isPage: String = "1",
        val pageNum: String = "20",
        val pageStart: String = "1",
        val type: String,
        val unitid: String = EnvironmentPreference.unitID,
        var xtrbh: String = "",
        var F_XTBS: String = "BZXT;DPC"
    )
}
