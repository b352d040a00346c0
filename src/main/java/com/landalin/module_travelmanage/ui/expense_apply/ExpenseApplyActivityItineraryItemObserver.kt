/*
 * Reacts to a status change on one itinerary item, identified by its index, and chooses what to do
 * based on that status.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import com.landalin.basecode.utils.LogUtils
import com.landalin.module_travelmanage.bean.ItineraryItemBean

internal class ExpenseApplyActivityItineraryItemObserver(
    private val itineraryItemBean: ItineraryItemBean,
    private val index: Int,
    private val activity: ExpenseApplyActivity
) :
    Function1<Int, Unit> {

    override fun invoke(status: Int) {
        // Status 2 attaches observers to the city list, status 3 attaches observers to the person
        // list, and every other status immediately asks the view model to check whether the budget
        // adjustment needs recalculating.
        when (status) {
            2 -> {
                bindCityListObserver(activity, itineraryItemBean)
            }
            3 -> {
                bindPersonListObserver(activity, itineraryItemBean)
            }
            else -> {
                LogUtils.d("AutoCount", "-------->>>>>行程信息变化，通知自动计算2------->>>>$index")
                activity.getMViewModel().checkNeedAutoCountBudgetAdjustment()
            }
        }
    }
}
