/*
 * Forwards each received event to the plan's collapse toggle, passing the bound view and true.
 */
package com.landalin.module_travelmanage.widget

import android.view.View
import io.reactivex.functions.Consumer

class ChangeCollapseStateConsumer<T>(
    private val view: View,
    private val planView: ItineraryPlanView
) : Consumer<T> {

    override fun accept(t: T) {
        planView.onClickChangeCollapseState(view, true)
    }
}
