/*
 * Callbacks from itinerary list rows, each identified by row position: removing a row, finishing
 * or picking departure dates, picking start or end cities, and choosing a transport.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import com.landalin.commonviews.bean.CityItemBean
import com.landalin.databindingex.ViewHolderOptCallback

interface TravelListOptCallback : ViewHolderOptCallback {
    fun onClickRemove(position: Int)

    fun onDateSelectOver(position: Int)

    fun onDepartureDateSelect(position: Int, date: Long): Boolean

    fun onCitySelect(position: Int, selectCity: CityItemBean, isStartCity: Boolean)

    fun onTransportSelect(position: Int, transportId: String)
}
