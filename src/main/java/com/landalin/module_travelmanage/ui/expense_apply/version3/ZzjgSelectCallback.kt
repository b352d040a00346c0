/*
 * Selection callback that puts the chosen organization name into the activity's tvZzjgName text
 * view.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

/**
 * 组织机构选择回调
 */
class ZzjgSelectCallback(private val activity: ExpenseApplyActivity): Function2<String, String, Unit> {
    override fun invoke(name: String, bh: String) {
        activity.mDataBinding.tvZzjgName.text = name
    }

}
