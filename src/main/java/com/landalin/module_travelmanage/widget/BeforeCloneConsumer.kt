/*
 * Checks an itinerary before cloning and hands the cloneable people to the plan's option callback.
 * It stops with an error toast if the itinerary's sfzf is "1", if it has no people, or if every
 * person has sfzf "1". Otherwise it builds a BeforeCloneCallback from the remaining people and
 * their names.
 */
package com.landalin.module_travelmanage.widget

import android.view.View
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean
import io.reactivex.functions.Consumer

class BeforeCloneConsumer<T>(
    private val view: View,
    private val planView: ItineraryPlanView
) : Consumer<T> {

    override fun accept(t: T) {

        // The itinerary-level flag is checked first, so a flagged itinerary is rejected even if
        // some of its people are not flagged.
        if (planView.mItineraryItemBean.sfzf == "1") {
            showErrorToasty(
                view.context.getString(R.string.text_travel_itinerary_invalid)
            )

            return
        }

        val personList = planView.mItineraryItemBean.personList

        if (personList.isNullOrEmpty()) {
            showErrorToasty(
                view.context.getString(R.string.text_travel_documentary_information_empty)
            )

            return
        }

        //筛选出可复制的行程人员
        val persons = mutableListOf<ItineraryPersonItemBean>()
        val validPerson = mutableListOf<ItineraryPersonItemBean>()
        // persons and validPerson receive the same people in the same order, so the names passed
        // to the callback line up index by index with persons.
        personList.filter {
            "1" != it.sfzf
        }.forEach {
            persons.add(it)
            validPerson.add(it)
        }

        //无可复制行程人员
        if (validPerson.isEmpty()) {
            showErrorToasty(
                view.context.getString(R.string.text_travel_itinerary_invalid)
            )

            return
        }

        planView.mOptCallback?.beforeExecCloneCallback(
            BeforeCloneCallback(
                planView, validPerson.map {
                    it.name
                }, persons
            )
        )
    }
}
