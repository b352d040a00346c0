/*
 * Request body for loan info: the caller gives the two currency fields, and the rest are read from
 * EnvironmentPreference at construction, so an existing instance keeps those values.
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference

class LoanInfoParams(
    var QYWB:String,//是否外币
    val BWB:String //本位币
) {
    val ZGBH = EnvironmentPreference.userID
    val SA_MC = EnvironmentPreference.userCaption
    val HRBH: String = EnvironmentPreference.SA_HRBH
    val UNIT: String = EnvironmentPreference.unitID
    val YWBM: String = EnvironmentPreference.YWBM
    val YWBMMC: String = EnvironmentPreference.YWBM_MC
    val ZZJG: String = EnvironmentPreference.SA_ZZJG
}
