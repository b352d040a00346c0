/*
 * Callback for a yes/no choice: on true it hands the captured name list and person list to the
 * view's clone step, while false does nothing.
 */
package com.landalin.module_travelmanage.widget

import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean

private class ClonePlanConfirmAction(
    private val view: ItineraryPlanView,
    private val personNameList: List<String>,
    private val tempPersonList: List<ItineraryPersonItemBean>
) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        if (it) {
            view.execOnClickClonePlan(personNameList, tempPersonList)
        }
    }
}
