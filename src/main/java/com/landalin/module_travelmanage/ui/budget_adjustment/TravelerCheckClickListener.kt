/*
 * Click consumer that opens mYSJGSelectDialog for the clicked row, but only after that row's bean
 * has a cxrBH set.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import android.view.View
import com.landalin.basecode.ex.showErrorToasty
import io.reactivex.functions.Consumer

class TravelerCheckClickListener<T>(
    private val view: View,
    private val activity: BudgetAdjustmentActivity,
    private val rootView: View
) : Consumer<T> {
    override fun accept(t: T) {
        val viewPosition = activity.findViewAndChangeByIndex(rootView)
        val binding = activity.findViewBindingByPosition(viewPosition)
        // A missing binding or bean also yields null here, so the toast shows and the dialog stays
        // closed.
        if (binding?.detailedBean?.cxrBH.isNullOrEmpty()) {
            showErrorToasty("请选择出行人")
            return
        }
        activity.showSelectDialog(
            activity.mYSJGSelectDialog,
            viewPosition
        )
    }

}
