/*
 * Detail payload of the month plan call. Every header field defaults to null, but the ZJJHMMX row
 * list has no default, so it must always be passed, though it may itself be null.
 */
package com.landalin.billcommon.ui.treasurer.model.data

class MonthPlanBill(
    val C_DWMC: String? = null,
    val C_DATE: String? = null,
    val C_LX: String? = null,

    val C_BZMC: String? = null,
    val C_BZR: String? = null,
    val C_SBSJ: String? = null,
    val C_BZYJ: String? = null,
    val C_COUNT: Int? = null,
    val C_DJJE: String? = null,
    val C_DWBH: String? = null,
    val C_ID: String? = null,
    val C_XTBH: String? = null,
    val C_YWBMBH: String? = null,
    val C_YWBMMC: String? = null,
    val C_BZBH: String? = null,
    val ZJJHMMX: MutableList<MonthPlanDetail>?,
)
