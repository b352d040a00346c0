/*
 * Re-exports two ARouterAddress route constants under this module's names; const val requires both
 * to be compile-time constants.
 */
package com.landalin.module_travelmanage.constant

import com.landalin.baselibs.ARouterAddress

/**
 * 差旅报销页面路由
 */
object BusinessTravelConstant {
    const val ACTIVITY_URL_PAYMENT = ARouterAddress.PaymentActivity
    const val ACTIVITY_URL_GOTO_REIMBURSEMENT = ARouterAddress.GotoReimbursementActivity
}
