/*
 * Turns the tapped category name into a code with YSXMUtils.getProjectCategoryCode and passes it,
 * with the current row's bean, to onYSLBItemClick; then it only closes the dialog and opens no
 * next dialog.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import androidx.recyclerview.widget.RecyclerView

import com.landalin.billcommon.utils.YSXMUtils
import com.landalin.commonviews.adapter.BaseClickAdapter

/**
 * 预算类别的选择弹窗点击事件
 */
class YSLBItemClickListener(val activity: BudgetAdjustmentActivity, private val dialog: YSLBSelectDialog) :
    BaseClickAdapter.OnItemClickListener{

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder ?: return
        activity.mViewModel.onYSLBItemClick(
            YSXMUtils.getProjectCategoryCode(dialog.getSelectData(viewHolder.layoutPosition)),
            activity.findViewBindingByPosition(activity.mItemOptPosition)?.detailedBean
        )
        dialog.dismiss()
    }

}
