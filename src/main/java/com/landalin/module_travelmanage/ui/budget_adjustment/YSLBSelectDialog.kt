/*
 * Lists the fixed YSXMUtils.PROJECT_CATEGORY_NAMES at 0.85 of the height; YSLBItemClickListener
 * reads the tapped entry back through getSelectData, so it sees this order.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import android.annotation.SuppressLint
import com.landalin.billcommon.utils.YSXMUtils
import com.landalin.commonviews.base.SimpleListDialog
import com.landalin.module_travelmanage.R

class YSLBSelectDialog(activity: BudgetAdjustmentActivity) : SimpleListDialog(activity) {
    init {
        setTitleText(activity.getString(R.string.text_travel_tudget_adjustment_select_budget_category))
    }

    override fun getHeightPCT(): Float {
        return 0.85f
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun loadData() {
        //加载预算类别数据
        setupList(YSXMUtils.PROJECT_CATEGORY_NAMES.toList())
        // The data is local, so refresh ends as soon as the list is set.
        finishRefresh()
    }
}
