/*
 * Copies the BH and MC of the tapped YSBMSelectDialog item into the current row's ysBM and ysBMMC,
 * then closes the dialog.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import android.view.View

import com.landalin.adapterlib.recyclerview.OnItemClickListener
import com.landalin.module_travelmanage.dialog.YSBMSelectDialog

/**
 * 预算部门选择Item点击监听
 */
class YSBMItemClickListener(
    private val dialog: YSBMSelectDialog,
    private val activity: BudgetAdjustmentActivity
) : OnItemClickListener {

    override fun onItemClick(view: View?, position: Int?) {
        // A null position falls back to index 0, and a null item sets both fields to null.
        val itemData = dialog.getItemData(position ?: 0)
        val binding = activity.findViewBindingByPosition(activity.mItemOptPosition)
        binding?.detailedBean?.apply {
            ysBM = itemData?.BH
            ysBMMC = itemData?.MC
        }
        dialog.dismiss()
    }


}
