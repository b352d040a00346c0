/*
 * Writes the tapped traveller's name and bh into the current row, creating and registering a new
 * row first when none is being edited, and clears the YSJG choice when the traveller changes.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import androidx.recyclerview.widget.RecyclerView

import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean

class PersonItemClickListener(
    private val activity: BudgetAdjustmentActivity,
    private val dialog: PersonDialog
) : BaseClickAdapter.OnItemClickListener {

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder ?: return
        // A value of -1 marks an add, so the new bean goes to onClickAddCreateShareDetailed before
        // it is filled in.
        val detailedBean = if (activity.mItemOptPosition == -1) {
            // 添加操作时没有对应的数据记录，需要先创建一条数据
            val newBean = ShareMoneyDetailedBean()
            activity.onClickAddCreateShareDetailed(newBean)
            newBean
        } else {
            activity.findViewBindingByPosition(activity.mItemOptPosition)?.detailedBean
        }
        val itemData = dialog.personList[viewHolder.layoutPosition]
        val oldData = detailedBean?.cxrBH
        detailedBean?.cxrMc = itemData.name
        detailedBean?.cxrBH = itemData.bh

        // Picking the same bh again keeps the YSJG choice, while a different bh, including a first
        // pick onto an empty row, calls onYSJGItemClick with -1.
        if (oldData != itemData.bh) {
            //如果选择的不是之前同一个人员，则清除之前选择的预算机构
            activity.mViewModel.onYSJGItemClick(-1, detailedBean)
        }
        dialog.dismiss()

        if (activity.isAutoShowNext) {
            activity.showBudgetProjectDialog(activity.mItemOptPosition)
        }

    }

}
