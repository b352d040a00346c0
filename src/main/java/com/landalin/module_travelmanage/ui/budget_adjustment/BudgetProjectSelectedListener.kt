/*
 * Handles a pick from the budget project list by writing the item's F_TYPE, F_BH and F_MC into a
 * ShareMoneyDetailedBean. If isAutoShowNext is set, it then opens mFYYSSelectDialog.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import com.landalin.billcommon.http.response.YsxmItemBean
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean

internal class BudgetProjectSelectedListener(private val activity: BudgetAdjustmentActivity) :
    (YsxmItemBean) -> Unit {
    override fun invoke(selectBean: YsxmItemBean) {
        val ysxmName = selectBean.F_MC
        val ysxmBh = selectBean.F_BH
        var ysxmType = selectBean.F_TYPE

        // A position of -1 creates a new bean and adds it through onClickAddCreateShareDetailed;
        // any other position edits the bean bound to that row, and the !! calls throw if either is
        // missing.
        val shareMoneyBean = if (activity.mItemOptPosition == -1) {
            ShareMoneyDetailedBean().apply {
                activity.onClickAddCreateShareDetailed(this)
            }
        } else {
            activity.findViewBindingByPosition(activity.mItemOptPosition)!!.detailedBean!!
        }

        shareMoneyBean.projectCategory = ysxmType
        shareMoneyBean.projectId = ysxmBh
        shareMoneyBean.projectName = ysxmName

        if (activity.isAutoShowNext) {
            activity.showSelectDialog(activity.mFYYSSelectDialog, activity.mItemOptPosition)
        }
    }
}
