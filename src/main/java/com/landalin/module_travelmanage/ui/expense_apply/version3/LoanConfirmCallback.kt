/*
 * Runs when the borrowing dialog is confirmed: it sums the amounts in the activity's loan list and
 * shows the total, formatted by MoneyUtils, in tvByjValue.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import com.landalin.basecode.utils.MoneyUtils

import java.math.BigDecimal

/**
 * 借款申请弹窗确认事件
 */
class LoanConfirmCallback(private val activity: ExpenseApplyActivity): Function0<Unit> {
    override fun invoke() {
        var allMoney = BigDecimal.ZERO
        activity.mLoanApplyListData.forEach {
            // 借款金额大于0 或者 申请为备用金时才计入合计
            try {
                // Non-numeric text throws here, so that entry is skipped while the rest still
                // count.
                val money = BigDecimal(it.money)
                // For example, amounts 100 and 0 without petty cash sum to 100, and a negative
                // amount is added only when isCheckPettyCash is set.
                if (money > BigDecimal.ZERO || it.isCheckPettyCash) {
                    allMoney = allMoney.add(money)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        activity.mDataBinding.tvByjValue.text = MoneyUtils.formatMoney(allMoney.toPlainString())
    }
}
