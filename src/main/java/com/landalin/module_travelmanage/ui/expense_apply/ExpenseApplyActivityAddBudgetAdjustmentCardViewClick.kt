/*
 * Recomputes the budget adjustment when the add card is tapped, but only while the form is being
 * created or edited and every itinerary plan view reports itself complete.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import android.view.View

import com.landalin.module_travelmanage.widget.ItineraryPlanView

import io.reactivex.functions.Consumer

/** 添加预算调整 点击 */
internal class ExpenseApplyActivityAddBudgetAdjustmentCardViewClick<T>(
    private val view: View,
    private val activity: ExpenseApplyActivity
) : Consumer<T> {
    override fun accept(t: T) {
        // In read-only mode the tap does nothing.
        if (activity.isCreate || activity.isOpenEdit) {
            activity.itineraryPlanViews.forEach { it: ItineraryPlanView ->
                if (!it.isItineraryPlantComplete()) {
                    // This return leaves accept itself, not just the lambda, so a single
                    // incomplete plan cancels the automatic calculation.
                    return
                }
            }
            //自动计算预算调整的
            activity.getMViewModel().execAutoCountBudgetAdjustment(true)
        }
    }
}
