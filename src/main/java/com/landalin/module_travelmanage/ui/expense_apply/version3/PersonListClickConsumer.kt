/*
 * Flattens the people of all the bill's itinerary plans, in plan order, and shows the budget
 * adjustment dialog with that list, passing the clicked view to show.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.view.View

import io.reactivex.functions.Consumer

/**
 * 预算调整按钮点击事件
 */
class PersonListClickConsumer<T>(private val view: View, private val activity: ExpenseApplyActivity):
    Consumer<T> {

    override fun accept(t: T) {
        val plans = activity.mViewModel.mBillInfoBean.itineraryPlan2List
        // A plan whose person list is null adds nothing instead of failing.
        val person = plans.flatMap { bean -> bean.personList ?: mutableListOf() }
        activity.mBudgetAdjustmentDialog.setPersonList(person).show(view)
    }
}
