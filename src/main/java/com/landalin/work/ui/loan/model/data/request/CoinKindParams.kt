/*
 * Describes the currency kind lookup against SABZZD for the current unit. It keeps rows where
 * F_SYZT and F_BYJZT are both '1', ordered by F_BH.
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference

class CoinKindParams(
    val COLS: String = " F_BH,F_MC,F_HBFH ",
    val ORDER: String = " F_BH  ",
    val TABN: String = "SABZZD",
    val WHERE: String =
        " F_UNITID='${EnvironmentPreference.getUnitID()}'  AND F_SYZT='1' AND  F_BYJZT='1' "
)
