/*
 * Takes the people picked in a person search and adds them to an itinerary plan view's person
 * list, returning whether they were added. Each picked person's F_BH is first compared with the bh
 * of everyone already listed, and a single match shows an error toast and rejects the whole batch
 * with false. Otherwise each pick is copied into a new ItineraryPersonItemBean, passed to the
 * view's attachVehicleToPerson and added to its adapter. After that, the view queries travel
 * standards and checks vehicle limits.
 */
package com.landalin.module_travelmanage.widget

import com.landalin.basecode.ex.showErrorToasty
import com.landalin.billcommon.dialog.PersonSearchDialog
import com.landalin.billcommon.http.response.SearchPersonItemBean
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean

internal class PersonSearchResultHandler(
    private val view: ItineraryPlanView,
    private val searchDialog: PersonSearchDialog
) : ((List<SearchPersonItemBean>) -> Boolean) {
    override fun invoke(searchPersonList: List<SearchPersonItemBean>): Boolean {
        // A null adapter list is treated as empty, so no pick can count as a duplicate.
        val currentPerson = view.mPersonAdapter.listData ?: mutableListOf()
        searchPersonList.forEach { bean ->
            currentPerson.forEach { personItemBean ->
                if (bean.F_BH == personItemBean.bh) {
                    // "将获取的人员添加到对应的行程计划中, 重复添加会提示"
                    val errorTips = (bean.F_MC + searchDialog.context.getString(com.landalin.module_travelmanage.R.string.text_travel_added_not_add))
                    showErrorToasty(errorTips)
                    return false
                }
            }
        }

        searchPersonList.forEach { personItem ->
            val personBean = ItineraryPersonItemBean().apply {
                name = personItem.F_MC
                bmMc = personItem.F_BMMC
                bxjb = personItem.F_BXJB
                unitdId = personItem.F_UNITID
                zzjg = personItem.F_ZZJG
                bmbh = personItem.F_BMBH
                zzjgMc = personItem.F_ZZJG_MC
                bh = personItem.F_BH
            }
            view.attachVehicleToPerson(personBean)
            view.mPersonAdapter.addItem(personBean)
        }
        // 人员设置后, 查询行程住宿标准
        view.execQueryTravelStandardsInfo()
        // 人员设置后, 检查车辆是否超出标准
        view.execCheckVehicleExceedStatus()
        return true
    }
}
