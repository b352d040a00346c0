/*
 * Handles a tap in the FyyssSelectListDialog list by sending the tapped position and the current
 * row's detailedBean to onFYMXItemClick, then closes the dialog.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import androidx.recyclerview.widget.RecyclerView

import com.landalin.commonviews.adapter.BaseClickAdapter

class FYYSItemClickListener(val activity: BudgetAdjustmentActivity, val dialog: FyyssSelectListDialog) :
    BaseClickAdapter.OnItemClickListener{

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder ?: return
        activity.mViewModel.onFYMXItemClick(
            viewHolder.layoutPosition,
            activity.findViewBindingByPosition(activity.mItemOptPosition)?.detailedBean
        )
        //关闭选择费用预算弹窗
        dialog.dismiss()
        // Only when isAutoShowNext is set does selection go on to the YWBM dialog for the same
        // row.
        if (activity.isAutoShowNext) {
            //显示展开部门选择弹窗
            activity.showYWBMSelectDialog(activity.mItemOptPosition)
        }
    }
}
