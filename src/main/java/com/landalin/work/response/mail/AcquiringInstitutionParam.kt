/*
 * Request parameter holder whose nested Params reads the unit and login ids from
 * EnvironmentPreference when built, plus a fixed system code.
 */
package com.landalin.work.response.mail

import com.landalin.baselibs.preference.EnvironmentPreference

class AcquiringInstitutionParam {
    val params: Params = Params()

    inner class Params {
        val UNITID : String = EnvironmentPreference.getUnitID()     //单位信息，存入单位标识
        val XTBH: String = "GXFWMOBILE"                  //系统编号
        val ZGBH : String = EnvironmentPreference.getF_ZGBH()   //登录id
    }
}
