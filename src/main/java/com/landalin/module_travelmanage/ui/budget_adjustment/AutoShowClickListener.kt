/*
 * Rx click consumer that sets isAutoShowNext before calling showSelectDialog, so selection
 * handlers that check the flag open the next dialog automatically.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import android.view.View
import io.reactivex.functions.Consumer

class AutoShowClickListener<T>(
    private val view: View,
    private val activity: BudgetAdjustmentActivity
) : Consumer<T> {
    override fun accept(t: T) {
        activity.isAutoShowNext = true
        activity.showSelectDialog()
    }

}
