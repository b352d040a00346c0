/*
 * A fixed product name plus unit, ZZJG and ZJDW values, all read from EnvironmentPreference at
 * construction.
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference

/**获得默认收款账号*/
class PayAccount {
    val Product = "BusinessService"
    val SA_UNIT = EnvironmentPreference.unitID
    val zzjg = EnvironmentPreference.SA_ZZJG
    val zjdw = EnvironmentPreference.SA_ZJDW
}
