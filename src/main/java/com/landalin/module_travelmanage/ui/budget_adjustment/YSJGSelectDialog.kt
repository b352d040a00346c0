/*
 * Dialog at 0.85 of the height whose loadData asks the view model for YSZT by the current row's
 * cxrBH.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import com.landalin.commonviews.base.SimpleListDialog

/**
 * 预算机构列表弹窗
 */
class YSJGSelectDialog(private val activity: BudgetAdjustmentActivity) : SimpleListDialog(activity) {
    init {
        setTitleText("选择预算机构")
    }

    override fun loadData() {
        val binding = activity.findViewBindingByPosition(activity.mItemOptPosition)
        // When no traveller has been chosen, the request is sent with an empty string.
        val ryBH = binding?.detailedBean?.cxrBH ?: ""
        activity.mViewModel.loadYSZT(ryBH)
    }

    override fun getHeightPCT(): Float {
        return 0.85f
    }

}
