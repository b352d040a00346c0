/*
 * Sends the tapped YWBM position and the current row's bean to onYWBMItemClick, closes the dialog,
 * and may go on to mYSJGSelectDialog.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import androidx.recyclerview.widget.RecyclerView

import com.landalin.commonviews.adapter.BaseClickAdapter

/**
 * 业务部门选择弹窗点击事件
 */
class YWBMItemClickListener(
    private val activity: BudgetAdjustmentActivity,
    private val dialog: YWBMSelectDialog
) : BaseClickAdapter.OnItemClickListener {

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder ?: return

        //选择回调
        activity.mViewModel.onYWBMItemClick(
            viewHolder.layoutPosition,
            activity.findViewBindingByPosition(activity.mItemOptPosition)?.detailedBean
        )
        //关闭业务部门选择弹窗
        dialog.dismiss()
        // With isAutoShowNext set, the chain that starts at FYYS goes on to YSJG and then to YSBM,
        // and each step opens for the same mItemOptPosition.
        if (activity.isAutoShowNext) {
            //显示展开预算机构弹窗
            activity.showSelectDialog(activity.mYSJGSelectDialog, activity.mItemOptPosition)
        }

    }

}
