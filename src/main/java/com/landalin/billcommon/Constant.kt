/*
 * Integer codes for bill list statuses, plus a flag value for hiding options.
 */
package com.landalin.billcommon

object Constant {
    const val BILL_STATUS_MY = -1 // 我的审批

    const val BILL_STATUS_START =1//"启动"

    const val BILL_STATUS_PENDING =2// "待审批"

    const val BILL_STATUS_PROCESSED = 3//"已办"

    const val OPT_HIDE = -2
}
