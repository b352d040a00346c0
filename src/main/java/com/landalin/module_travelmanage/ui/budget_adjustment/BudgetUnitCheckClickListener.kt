/*
 * Click consumer that opens mYSBMSelectDialog for the clicked row, but only once that row's bean
 * has a ysUnitId.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import android.view.View
import com.landalin.basecode.ex.showErrorToasty
import io.reactivex.functions.Consumer

class BudgetUnitCheckClickListener<T>(
    private val view: View,
    private val activity: BudgetAdjustmentActivity,
    private val rootView: View
) : Consumer<T> {
    override fun accept(t: T) {
        val viewPosition = activity.findViewAndChangeByIndex(rootView)
        val binding = activity.findViewBindingByPosition(viewPosition)
        // A missing binding or bean yields null here, which also shows the error toast and blocks
        // the dialog.
        if (binding?.detailedBean?.ysUnitId.isNullOrEmpty()) {
            showErrorToasty("请选择预算机构")
            return
        }
        activity.showSelectDialog(
            activity.mYSBMSelectDialog,
            viewPosition
        )
    }
}
