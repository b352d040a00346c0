/*
 * Body for Api.loadTeam, with the bill, flow and user fields nested under params.
 */
package com.landalin.module_collaborative.http.request

import com.landalin.baselibs.preference.EnvironmentPreference

/**
 * @Describe 查询团队信息请求
 */
data class LaunchCollaborativeQueryRequest(
    val params: Params
) {
    data class USERBean(
        val FQR: String?,
        val ZDR: String?
    )

    /**
     * StandardJSON defaults to "1". UserName and UNITID are read from EnvironmentPreference each
     * time an instance is built without them, so they follow the current session values.
     */
    data class Params(
        val FLOW_ID: String?,
        val F_DJBH: String?,
        val F_GUID: String?,
        val MDL_ID: String?,
        val NODE_ID: String?,
        val Product: String?,
        val StandardJSON: String = "1",
        val USER: USERBean,
        val UserName:String? = EnvironmentPreference.userID,
        val UNITID:String = EnvironmentPreference.unitID
    )
}
