/*
 * Pairs a new default ParamBean with a DataBean built from the given bill.
 */
package com.landalin.work.ui.loan.model.data.request

class LoanApplyParams(loanApplyBill: LoanApplyBill) {
    val Param: ParamBean
    var Data: DataBean

    init {
        Param = ParamBean()
        Data = DataBean(loanApplyBill)
    }
}
