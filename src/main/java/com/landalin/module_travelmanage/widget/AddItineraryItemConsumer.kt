/*
 * Appends a new itinerary leg to the plan's list adapter each time the event fires, copying the
 * vehicle and route cities from existing legs.
 */
package com.landalin.module_travelmanage.widget

import android.view.View
import com.landalin.module_travelmanage.bean.ItineraryListItemBean
import io.reactivex.functions.Consumer

class AddItineraryItemConsumer<T>(
    private val view: View,
    private val planView: ItineraryPlanView
) : Consumer<T> {

    override fun accept(t: T) {

        val first = planView.mListAdapter.getItem(0)
        val last =
            planView.mListAdapter.getItem(
                planView.mListAdapter.itemCount - 1
            )

        val item = ItineraryListItemBean()
        item.vehicleId = last?.vehicleId
        item.vehicleName = last?.vehicleName
        // The new leg returns home: it departs where the last leg ended and arrives where the
        // first leg started.
        item.startCity = last?.endCity
        item.endCity = first?.startCity
        planView.mListAdapter.addItem(item)
    }
}
