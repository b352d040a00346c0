/*
 * Shows the travellers parsed from the activity's JSON as a list of names, in a dialog at 0.7 of
 * the height; PersonItemClickListener indexes personList by the tapped position, so both lists
 * must keep the same order.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.landalin.commonviews.base.SimpleListDialog
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean

/**
 * <h1>人员选择</h1>
 */
class PersonDialog(activity: BudgetAdjustmentActivity) : SimpleListDialog(activity) {
    val personList: List<ItineraryPersonItemBean>

    init {
        //解析行程中的出行人数据
        val gson = Gson()
        val personType = PersonListTypeToken().type
        // The list is parsed once, at construction, so later changes to mPersonListDataJsonData do
        // not reach this dialog.
        personList = gson.fromJson(activity.mPersonListDataJsonData, personType)

        setTitleText(activity.getString(R.string.text_travel_please_select_travelers))
    }

    override fun getHeightPCT(): Float {
        return 0.7f
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun loadData() {
        //展示出行人姓名列表
        val personNames = personList.map { person -> person.name }
        setupList(personNames)
        finishRefresh()
    }
}
