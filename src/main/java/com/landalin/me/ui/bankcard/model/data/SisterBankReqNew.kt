/*
 * UNITID is fixed from EnvironmentPreference at construction; bank, province and city start as
 * empty strings, not null.
 */
package com.landalin.me.ui.bankcard.model.data

import com.landalin.baselibs.preference.EnvironmentPreference

class SisterBankReqNew {

    //单位ID
    val UNITID = EnvironmentPreference.unitID

    //银行编号
    var YHBH: String? = ""

    //省份
    var PVE: String? = ""

    //城市
    var CITY: String? = ""
}
