/*
 * Wraps one Params object under a params field; three sender fields default to
 * EnvironmentPreference values read each time a Params is built.
 */
package com.landalin.module_collaborative.http.request

import com.landalin.baselibs.preference.EnvironmentPreference

data class LaunchCollaborativeRequest(
    val params: Params?
) {

    data class Params(
        val F_DJBH: String?,
        val F_FQRBH: String? = EnvironmentPreference.userID,
        val F_FQRLXFS: String?,
        val F_FQRQ: String?,
        val F_FQRXM: String? = EnvironmentPreference.userCaption,
        val F_FQSJ: String?,
        val F_FWML: String?,
        val F_GUID: String?,
        val F_JE: String?,
        val F_SY: String?,
        val F_UNITID: String? = EnvironmentPreference.unitID,
        val F_XTBS: String = "BZXT",
        val F_XTLB: String?,
        val F_XTLX: String?,
        val F_XTLYXT: String = "BZXT",
        val F_XTRYBH: String?,
        val F_XTRYXM: String?,
        val F_XTYY: String?,
        val F_YWRQ: String?,
        val F_ZDBH: String?,
        val F_ZDXM: String?,
        val F_DATE: String?,
        val F_BMBH: String?,
        val F_BMMC: String?
    )
}
