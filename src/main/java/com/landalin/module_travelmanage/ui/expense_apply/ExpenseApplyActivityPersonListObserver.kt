/*
 * Runs on any change in the person list and asks the view model whether the budget adjustment must
 * be recalculated. The status value only appears in the log.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import com.landalin.basecode.utils.LogUtils

internal class ExpenseApplyActivityPersonListObserver(
    private val activity: ExpenseApplyActivity
) : Function1<Int, Unit> {
    override fun invoke(status: Int) {
        LogUtils.d("AutoCount", "-------->>>>>人员列表信息变化，通知自动计算4------->>>>$status")
        activity.getMViewModel().checkNeedAutoCountBudgetAdjustment()
    }
}
