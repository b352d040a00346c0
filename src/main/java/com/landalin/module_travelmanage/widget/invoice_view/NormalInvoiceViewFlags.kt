@file:JvmName("NormalInvoiceViewKt")

package com.landalin.module_travelmanage.widget.invoice_view

/**
 *  输入弹窗回调的标记
 */
// 起点 下面依次递增
const val FLAG_START_POINT: String = "1001"
/**
 * Each flag must stay unique, because the input dialog's result is routed by it.
 */
const val FLAG_END_POINT: String = "1002"
const val FLAG_REIMBURSE_AMOUNT: String = "1003"

/**
 * Values rise by one from FLAG_START_POINT.
 */
const val FLAG_NOTE: String = "1004"
const val FLAG_DAYS_NUMBER: String = "1005"
