/*
 * Validates every row in mShareDetailedList and, if all rows pass, returns the whole list as JSON
 * under "data" in the result intent, then finishes the activity. Checks run row by row in a fixed
 * order. The first failing field shows an error toast prefixed with the row's title and stops the
 * save, so the result is set only when every row is complete.
 */
package com.landalin.module_travelmanage.ui.budget_adjustment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.closeInputMethod
import com.landalin.module_travelmanage.R
import io.reactivex.functions.Consumer

class SaveClickListener<T>(
    private val view: View,
    private val activity: BudgetAdjustmentActivity
) : Consumer<T> {

    override fun accept(t: T) {
        activity.mShareDetailedList.forEach {
            val money = it.money
            // The cxrBH/cxrMc, ysUnitId/ysUnitMc and ysBM/ysBMMC pairs are required only when
            // isShowYSXX is true, and both values in each pair must be non-empty.
            if (activity.isShowYSXX) {
                if (it.cxrBH.isNullOrEmpty() || it.cxrMc.isNullOrEmpty()) {
                    showErrorToasty(it.title + "列，出行人不可为空")
                    // This return leaves accept itself, not only forEach, so the result intent is
                    // never built.
                    return
                }
                if (it.ysUnitId.isNullOrEmpty() || it.ysUnitMc.isNullOrEmpty()) {
                    showErrorToasty(it.title + "列，预算机构不可为空")
                    return
                }
                if (it.ysBM.isNullOrEmpty() || it.ysBMMC.isNullOrEmpty()) {
                    showErrorToasty(it.title + "列，预算部门不可为空")
                    return
                }
            }
            if (it.id.isNullOrEmpty() || it.name.get().isNullOrEmpty()) {
                showErrorToasty(it.title + "列，费用要素不可为空")
                return
            }
            if (it.ywbm.isNullOrEmpty() || it.ywbmMc.get().isNullOrEmpty()) {
                showErrorToasty(it.title + "列，部门不可为空")
                return
            }
            if (TextUtils.isEmpty(money)) {
                showErrorToasty(it.title + activity.getString(R.string.text_travel_budget_adjustment_money_not_null))
                return
            }
        }
        closeInputMethod(activity)
        val intent = Intent()
        intent.putExtra("data", Gson().toJson(activity.mShareDetailedList))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}
