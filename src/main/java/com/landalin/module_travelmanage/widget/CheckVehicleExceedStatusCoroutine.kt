/*
 * Checks whether one traveller exceeds the vehicle standard by querying the server, then stores
 * "1" or "0" on that person's sfcb. Each call also bumps a counter on the plan. Only the call
 * whose increment makes the counter equal mRequestNum sets the itinerary's sfcb to "1" if any
 * listed person has "1", else "0", and then refreshes the person list.
 */
package com.landalin.module_travelmanage.widget

import com.google.gson.JsonObject
import com.landalin.baselibs.http.response.getResult
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.network.utils.ComQueryUtils
import org.json.JSONObject

internal class CheckVehicleExceedStatusCoroutine(
    private val params: JSONObject,
    private val personItem: ItineraryPersonItemBean,
    private val planView: ItineraryPlanView
) {

    suspend fun execute() {
        val result = RetrofitClient.mApiService.comquery(
            ComQueryUtils.rsaRequestChange(params)
        )

        val units = result.getResult() ?: listOf()

        var isExceed = false

        for (item in units) {
            // Any returned row whose F_SYZT is not "1" marks the person as exceeding, and an empty
            // result leaves the person at "0".
            if ("1" != item["F_SYZT"].asString) {
                isExceed = true
            }
        }

        personItem.sfcb = if (isExceed) "1" else "0"

        planView.mCheckResultCount++

        if (planView.mRequestNum == planView.mCheckResultCount) {
            val personList = planView.mPersonAdapter.listData
            // An empty or null person list leaves this false, so the itinerary is set to "0".
            var isAllowExceeding: Boolean = false

            personList?.let {
                for (person in personList) {
                    if ("1" == person.sfcb) {
                        isAllowExceeding = true
                    }
                }
            }

            if (isAllowExceeding) {
                planView.mItineraryItemBean.sfcb = "1"
            } else {
                planView.mItineraryItemBean.sfcb = "0"
            }

            planView.mPersonAdapter.notifyDataSetChanged()
        }
    }
}
