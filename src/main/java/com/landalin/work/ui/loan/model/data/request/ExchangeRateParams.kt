/*
 * Builds the exchange-rate lookup against SAHLWH for one rate method, base currency and foreign
 * currency.
 */
package com.landalin.work.ui.loan.model.data.request

import java.text.SimpleDateFormat
import java.util.Date

class ExchangeRateParams(F_HLFS: String, F_BWB: String, F_WBBH: String, loanDate: String) {
    // 参数名: 汇率
    val COLS: String = " F_HL "
    /**
     * Assigned in init because it depends on constructor arguments.
     */
    val WHERE: String
    val ORDER: String = ""
    val TABN: String = "SAHLWH"

    init {
        // When F_HLFS is JQHL, loanDate is used exactly as passed. Any other method uses the
        // current month from the device clock, formatted yyyyMM.
        WHERE = " F_HLFS='$F_HLFS'  AND F_BWB='$F_BWB' AND F_WBBH='$F_WBBH' AND  F_DATE='${
            if (F_HLFS == "JQHL") loanDate else SimpleDateFormat("yyyyMM").format(
                Date()
            )
        }' "
    }
}
