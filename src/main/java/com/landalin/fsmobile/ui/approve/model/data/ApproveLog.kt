/*
 * Holds one approval log row as string fields, where only F_YWLX can be reassigned; formatJE
 * passes F_JE through MoneyUtils.formatMoney for display.
 */
package com.landalin.fsmobile.ui.approve.model.data

import com.landalin.basecode.utils.MoneyUtils

data class ApproveLog(
    val F_BMMC: String,
    val F_DATE: String,
    val F_JE: String,
    val F_YWLXMC: String,
    val F_ZDRMC: String,
    var F_YWLX: String,
    val F_DJBH: String,
    val F_GUID: String,
    val F_SFLJZF: String,
    val F_ZFJE: String,
    val F_SY: String,
    val F_SKBZ: String,
) {
    fun formatJE():String = MoneyUtils.formatMoney(F_JE)
}
