/*
 * Handles a tap by passing the "retakeTask" operation to the flow-operation view in the activity's
 * data binding.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import android.view.View

import io.reactivex.functions.Consumer

internal class ExpenseApplyActivityInitItineraryPlanCardViewClick3<T>(
    private val view: View,
    private val activity: ExpenseApplyActivity
) : Consumer<T> {
    override fun accept(t: T) {
        activity.getMDataBinding().flowOperate.onClickOperateBtn("retakeTask")
    }
}
