/*
 * Fixed module, flow and node ids plus the current user and unit, read from EnvironmentPreference
 * at construction; SAVE_TO_SUBMIT is always "0".
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference

class ParamBean {
    val Product = "BusinessService"
    val MDL_ID = "SAJKSQMODEL"
    val FLOW_ID = "SQ002"
    val NODE_ID = "start"
    val UserName = EnvironmentPreference.userID
    val UserCaption = EnvironmentPreference.userCaption
    val SAVE_TO_SUBMIT = "0"
    val UNIT_ID = EnvironmentPreference.unitID
}
