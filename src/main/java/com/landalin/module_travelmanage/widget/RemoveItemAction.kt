/*
 * Asks the view's option callback, if one is set, to remove that view.
 */
package com.landalin.module_travelmanage.widget

private class RemoveItemAction(private val view: ItineraryPlanView) : (() -> Unit) {
    override fun invoke() {
        view.mOptCallback?.onRemoveItem(view)
    }
}
