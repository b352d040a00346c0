/*
 * Detail payload of the payment call. No parameter has a default, so every argument must be
 * supplied, though all of them accept null. Four child lists hold payment details, process modes,
 * payment modes and contract info rows, beside Int count and String sum fields whose names echo
 * the list names.
 */
package com.landalin.billcommon.ui.treasurer.model.data

class PaymentBill(
    val C_COUNT_FKDHT: Int?,
    val C_COUNT_FKDJSFS: Int?,
    val C_COUNT_FKDMX: Int?,
    val C_COUNT_FKDZFFS: Int?,
    val C_ID: String?,
    val C_XTBH: String?,
    val C_YEAR: String?,
    val C_TDR: String?,
    val C_FKDH: String?,
    val C_JE: String?,
    val C_FKSY: String?,
    val C_LX: String?,
    val C_FKYWBH: String?,
    val C_FKRQYY: String?,
    val C_NOTE: String?,
    val C_TDRQ: String?,
    val C_SSDWMC: String?,
    val C_YWBMMC: String?,
    val C_FK_DWMC: String?,
    val C_SK_DWBH: String?,
    val C_SK_DWMC: String?,
    val C_SK_KHMC: String?,
    val C_SK_ZH: String?,
    val C_SK_YHMC: String?,
    val C_SUM_FKDMX: String?,
    val C_SUM_FKDJSFS: String?,
    val C_SUM_FKDZFFS: String?,
    val C_SUM_FKDHT: String?,
    val FKDMX: MutableList<PaymentDetail>?,
    val FKDJSFS: MutableList<ProcessMode>?,
    val FKDZFFS: MutableList<PaymentMode>?,
    val FKDHTXX: MutableList<ContractInfo>?
)
