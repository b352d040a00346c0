/*
 * Selection callback that copies the chosen project's F_MC, F_BH and F_TYPE onto the view's
 * project name and onto its itinerary bean's project name, id and category.
 */
package com.landalin.module_travelmanage.widget

import com.landalin.billcommon.http.response.YsxmItemBean

private class ProjectSelectedListener(private val view: ItineraryPlanView) :
    ((YsxmItemBean) -> Unit) {
    override fun invoke(projectItem: YsxmItemBean) {
        projectItem.run {
            val itemName = F_MC
            view.projectName = itemName
            view.mItineraryItemBean.projectId = F_BH
            view.mItineraryItemBean.projectName = itemName
            view.mItineraryItemBean.projectCategory = F_TYPE
        }
    }
}
