/*
 * Wraps a loan application bill under the SAJKDJ key.
 */
package com.landalin.work.ui.loan.model.data.request

class DataBean(loanApplyBill: LoanApplyBill) {
    /**
     * Stays null unless the caller sets it.
     */
    var FORMEDITSTATUS :String? = null
    var SAJKDJ: LoanApplyBill = loanApplyBill
}
