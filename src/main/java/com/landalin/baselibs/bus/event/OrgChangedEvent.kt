/*
 * Builds display strings for the current organization by joining unit, organization and department
 * names with em dashes. Blank parts are skipped, and each default is taken from
 * EnvironmentPreference.
 */
package com.landalin.baselibs.bus.event

import com.landalin.baselibs.preference.EnvironmentPreference

object OrgChangedEvent {

    @JvmStatic
    fun getOrgDesc(
        unitName: String? = EnvironmentPreference.unitMC,
        orgName: String? = EnvironmentPreference.BIZ_ZZJG_MC,
        deptName: String? = EnvironmentPreference.YWBM_MC
    ): String {
        // Example: unit "A", a blank organization and department "C" give "A—C", so a blank middle
        // part leaves no double dash.
        var orgDesc = ""
        if (!orgName.isNullOrBlank()) {
            orgDesc = "—$orgName"
        }

        if (!deptName.isNullOrBlank()) {
            orgDesc += "—$deptName"
        }

        // Without a unit name there is nothing to describe
        return if (!unitName.isNullOrBlank()) "$unitName$orgDesc" else ""
    }

    /**
     * Joins the same way but starts at organization level: "B" and "C" give "B—C", and a blank
     * department gives "B".
     */
    @JvmStatic
    fun getSimpleOrgDesc(
        orgName: String? = EnvironmentPreference.BIZ_ZZJG_MC,
        deptName: String? = EnvironmentPreference.YWBM_MC
    ): String {
        var orgDesc = ""
        if (!deptName.isNullOrBlank()) {
            orgDesc = "—$deptName"
        }
        // Without an organization name there is nothing to describe
        return if (!orgName.isNullOrBlank()) "$orgName$orgDesc" else ""
    }


}
