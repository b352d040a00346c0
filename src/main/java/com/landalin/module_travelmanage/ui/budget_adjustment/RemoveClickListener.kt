package com.landalin.module_travelmanage.ui.budget_adjustment

import android.view.View
import io.reactivex.functions.Consumer

class RemoveClickListener<T>(
    private val view: View,
    private val activity: BudgetAdjustmentActivity,
    private val rootView: View,
    private val clickRemoveListener: ((position: Int) -> Unit)
) : Consumer<T> {
    override fun accept(t: T) {
        // This uses findViewByIndex, not findViewAndChangeByIndex; the callback receives the row
        // index as position.
        val viewPosition = activity.findViewByIndex(rootView)
        clickRemoveListener.invoke(viewPosition)
    }
}
