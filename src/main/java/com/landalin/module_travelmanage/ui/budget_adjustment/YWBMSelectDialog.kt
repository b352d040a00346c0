/*
 * Searchable list at 0.85 of the height that reloads YWBM data through the view model each time
 * the search text changes.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import com.landalin.commonviews.base.SimpleSearchListDialog
import com.landalin.module_travelmanage.R

/**
 * <h1>业务部门选择弹窗</h1>
 */
class YWBMSelectDialog(private val activity: BudgetAdjustmentActivity) :
    SimpleSearchListDialog(activity) {
    init {
        setSearchHintText(activity.getString(R.string.text_mobile_select_department_hint))
    }

    override fun getHeightPCT(): Float {
        return 0.85f
    }

    private var mSearchKeyword = ""

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // loadData sends whatever mSearchKeyword holds, so the keyword is stored before the
        // refresh starts, and null text becomes an empty keyword.
        mSearchKeyword = s?.toString() ?: ""
        startRefresh()
    }

    override fun loadData() {
        activity.mViewModel.loadYWBM(mSearchKeyword)
    }
}
