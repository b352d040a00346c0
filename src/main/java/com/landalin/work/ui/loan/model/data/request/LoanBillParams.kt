/*
 * Wraps a new Params under the params field, so each instance carries its own paging, unit and
 * user fields.
 */
package com.landalin.work.ui.loan.model.data.request

/**获取借款单*/
class LoanBillParams {
    val params: Params = Params()
}
