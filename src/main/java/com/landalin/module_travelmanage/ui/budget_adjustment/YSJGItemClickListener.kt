/*
 * Sends the tapped YSJG position and the current row's bean to onYSJGItemClick, closes the dialog
 * and, when isAutoShowNext is set, opens mYSBMSelectDialog for the same row.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import androidx.recyclerview.widget.RecyclerView

import com.landalin.commonviews.adapter.BaseClickAdapter

class YSJGItemClickListener(
    private val activity: BudgetAdjustmentActivity,
    private val dialog: YSJGSelectDialog
) : BaseClickAdapter.OnItemClickListener {

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder ?: return

        // This runs before the next dialog opens, because that dialog's loading reads the same
        // row's detailedBean.
        activity.mViewModel.onYSJGItemClick(
            viewHolder.layoutPosition,
            activity.findViewBindingByPosition(activity.mItemOptPosition)?.detailedBean
        )
        //关闭选择预算机构弹窗
        dialog.dismiss()
        if (activity.isAutoShowNext) {
            //显示展开预算部门弹窗
            activity.showSelectDialog(activity.mYSBMSelectDialog, activity.mItemOptPosition)
        }
    }

}
