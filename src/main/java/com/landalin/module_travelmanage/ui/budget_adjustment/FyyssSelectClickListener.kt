/*
 * Click consumer that gets rootView's row position from findViewAndChangeByIndex and passes it to
 * showSelectDialog along with mFYYSSelectDialog, so the dialog opens for that row.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import android.view.View
import io.reactivex.functions.Consumer

class FyyssSelectClickListener<T>(
    private val view: View,
    private val activity: BudgetAdjustmentActivity,
    private val rootView: View
) : Consumer<T> {
    override fun accept(t: T) {
        val viewPosition = activity.findViewAndChangeByIndex(rootView)
        activity.showSelectDialog(
            activity.mFYYSSelectDialog,
            viewPosition
        )
    }

}
