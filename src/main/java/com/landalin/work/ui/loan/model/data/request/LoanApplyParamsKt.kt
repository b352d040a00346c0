/*
 * Multiplies (bzfs "0") or divides (bzfs "1") wb by hv, rounding half-up to two places; other bzfs
 * give "0.00". Example: 100 at 6.5 yields 650.00 or 15.38.
 */
@file:JvmName("LoanApplyParamsKt")

package com.landalin.work.ui.loan.model.data.request

import java.math.BigDecimal

fun bwb_to_wb(wb: Double, hv: Double, bzfs: String): String {
    val bwb = BigDecimal.valueOf(wb)
    val bcurr = BigDecimal.valueOf(hv)
    var s = "0.00"
    if (bzfs == "0") { // 乘
        s = bwb.multiply(bcurr).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    } else if (bzfs == "1") { // 除
        s = bwb.divide(bcurr, 2, BigDecimal.ROUND_HALF_UP).toPlainString()
    }
    return s
}
