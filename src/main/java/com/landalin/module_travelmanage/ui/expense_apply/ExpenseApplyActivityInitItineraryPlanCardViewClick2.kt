/*
 * Handles a tap by first showing the activity's Yjtd dialog and then telling the view model that
 * the Yjtd flow has started.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import android.view.View

import io.reactivex.functions.Consumer

internal class ExpenseApplyActivityInitItineraryPlanCardViewClick2<T>(
    private val view: View,
    val activity: ExpenseApplyActivity
) : Consumer<T> {
    override fun accept(t: T) {
        activity.showYjtdDialog()
        activity.getMViewModel().onClickStartYjtd()
    }
}
