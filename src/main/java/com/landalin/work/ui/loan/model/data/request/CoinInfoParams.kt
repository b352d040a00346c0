/*
 * Describes the foreign-currency list lookup as column, filter, order and table strings.
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference

class CoinInfoParams {
    // 参数名: 外币清单
    val COLS: String =
        " A.F_QYWB,A.F_HLFS,A.F_BWB,B.F_MC "
    /**
     * Joins SAZZJG to SABZZD on the base currency code. Unit and organisation are fixed when the
     * object is built, and B rows are limited to unit '0000'.
     */
    val WHERE: String =
        " A.F_UNITID='${EnvironmentPreference.getUnitID()}' AND A.F_ZZJG='${EnvironmentPreference.SA_ZZJG}' " +
                " AND  A.F_BWB=B.F_BH  AND  B.F_UNITID='0000' "
    val ORDER: String = ""
    val TABN: String = "SAZZJG A,SABZZD B"
}
