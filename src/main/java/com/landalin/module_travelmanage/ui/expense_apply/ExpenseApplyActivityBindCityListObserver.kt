package com.landalin.module_travelmanage.ui.expense_apply

import com.landalin.basecode.utils.LogUtils
import com.landalin.module_travelmanage.bean.ItineraryItemBean
import com.landalin.module_travelmanage.bean.ItineraryListItemBean

internal class ExpenseApplyActivityBindCityListObserver(
    private val itineraryItemBean: ItineraryItemBean,
    private val activity: ExpenseApplyActivity
) : Function1<Int, Unit> {
    /**
     * A null city list attaches nothing. Each call observes every current city again; observeSingle
     * replaces a leg's earlier observer.
     */
    override fun invoke(status: Int) {
        itineraryItemBean.listCity?.forEach { bean: ItineraryListItemBean ->
            activity.observeSingle(bean.getItineraryItemStatus()) {
                LogUtils.d("AutoCount", "-------->>>>>行程列表信息变化，通知自动计算3------->>>>$it")
                activity.mViewModel.checkNeedAutoCountBudgetAdjustment()
            }
        }
    }
}
