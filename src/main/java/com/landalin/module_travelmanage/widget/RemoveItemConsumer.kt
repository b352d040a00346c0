/*
 * Removes an itinerary leg when the event fires. A leg with no content is removed straight away
 * through the option callback; otherwise a delete confirmation dialog is shown first.
 */
package com.landalin.module_travelmanage.widget

import android.view.View
import io.reactivex.functions.Consumer

class RemoveItemConsumer<T>(
    private val view: View,
    private val planView: ItineraryPlanView
) : Consumer<T> {

    override fun accept(t: T) {
        // 行程未填写内容时直接删除
        if (planView.checkPlanDataEmpty()) {
            planView.mOptCallback?.onRemoveItem(planView)
        } else {
            // 否则弹窗确认是否删除
            planView.delTipsDialogShow(DeleteTipsCallback(planView))
        }
    }
}
