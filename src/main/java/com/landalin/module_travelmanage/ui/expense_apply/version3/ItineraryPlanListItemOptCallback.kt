/*
 * Callbacks for itinerary plan list items: choosing dates, cities and transport for an item, and
 * adding or removing plans. The start flag picks the start or end value.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import com.landalin.databindingex.ViewHolderOptCallback

interface ItineraryPlanListItemOptCallback : ViewHolderOptCallback {

    fun onClickDateSelect(currentIndex: Int, start: Boolean)

    fun onClickCitySelect(currentIndex: Int, start: Boolean)

    fun onClickTransportSelect(currentIndex: Int)

    fun onClickAddNewItineraryPlan()

    fun onClickRemoveItineraryPlan(index: Int)

}
