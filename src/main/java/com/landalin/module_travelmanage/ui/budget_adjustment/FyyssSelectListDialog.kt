/*
 * List dialog whose title is set once in init and whose data comes from the activity's view model
 * through loadFYMX when the base class calls loadData.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import com.landalin.commonviews.base.SimpleListDialog
import com.landalin.module_travelmanage.R

class FyyssSelectListDialog(private val activity: BudgetAdjustmentActivity) :
    SimpleListDialog(activity) {
    init {
        setTitleText(activity.getString(R.string.text_budget_adjustment_select_details))
    }

    override fun loadData() {
        activity.mViewModel.loadFYMX()
    }

    override fun getHeightPCT() = 0.85f
}
