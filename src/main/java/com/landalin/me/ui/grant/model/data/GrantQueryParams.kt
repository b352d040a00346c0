/*
 * List query body: select type, current unit, organization and user, ten per page from page one.
 */
package com.landalin.me.ui.grant.model.data

import com.landalin.baselibs.preference.EnvironmentPreference

class GrantQueryParams {
    val type = "select"
    var unitid = EnvironmentPreference.unitID
    var zzjg = EnvironmentPreference.SA_ZZJG
    var department = ""
    var F_SQR_BH = EnvironmentPreference.userID
    var pageSize = "10"
    var pageNum = "1"
}
