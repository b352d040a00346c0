/*
 * Opens the budget project picker for the plan when the event fires, but only while the plan is in
 * edit mode.
 */
package com.landalin.module_travelmanage.widget

import android.view.View
import com.landalin.billcommon.dialog.BudgetProjectDialog
import io.reactivex.functions.Consumer

/**
 * 选项目弹窗
 */
class BudgetProjectConsumer<T>(
    private val view: View,
    private val planView: ItineraryPlanView
) : Consumer<T> {

    override fun accept(t: T) {
        // 非编辑状态下不弹出
        if (!planView.isOpenEdit) return

        // The dialog is created once and kept on the plan, while its select callback and unit id
        // are rebound before every show.
        if (planView.mBudgetProjectDialog == null) {
            planView.mBudgetProjectDialog = BudgetProjectDialog(view.context)
        }

        planView.mBudgetProjectDialog?.setOnSelectBudgetProjectCallback(
            BudgetProjectSelectCallback(planView)
        )

        planView.mBudgetProjectDialog?.bindUnitId(
            planView.mDefaultUnitIdLoadCallback?.invoke()
        )

        planView.mBudgetProjectDialog?.show()
    }
}
