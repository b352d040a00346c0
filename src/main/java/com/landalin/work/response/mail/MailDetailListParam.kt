/*
 * Request body for scan details; the unit id is read from EnvironmentPreference at construction.
 */
package com.landalin.work.response.mail

import com.landalin.baselibs.preference.EnvironmentPreference

class MailDetailListParam() {
    var UNITID : String = EnvironmentPreference.getUnitID()   //单位信息，存入单位标识
    var XTBH : String = "GXFWMOBILE"             //系统编号
    var data: MutableList<MailScanDetail> = mutableListOf()
}
