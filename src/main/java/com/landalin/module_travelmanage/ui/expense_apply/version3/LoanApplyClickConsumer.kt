/*
 * Before the borrowing dialog opens, this syncs the activity's loan list with the people in the
 * bill's itinerary plans and adds a default entry for each person who has none. It then binds the
 * list and a LoanConfirmCallback to the dialog. The activity keeps the list between clicks, so
 * entries the user already edited stay as they are.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.view.View

import com.landalin.module_travelmanage.bean.LoanApplyItemBean

import io.reactivex.functions.Consumer

/**
 * 借款申请按钮点击事件
 */
class LoanApplyClickConsumer<T : Any>(private val view: View, private val activity: ExpenseApplyActivity): Consumer<T> {

    override fun accept(t: T) {
        val bills = activity.mViewModel.mBillInfoBean
        if (activity.mLoanApplyListData.isEmpty()) {
            bills.itineraryPlan2List.forEach { bean ->
                bean.personList?.forEach { person ->
                    activity.mLoanApplyListData.add(activity.addDefaultLoanApplyBean(person))
                }
            }
        } else {
            // 刷新借款申请列表
            val copyLoanApplyItemBeans = mutableListOf<LoanApplyItemBean>()
            // Each existing entry is matched against a copy, so it can satisfy at most one person.
            copyLoanApplyItemBeans.addAll(activity.mLoanApplyListData)

            // 只为尚未有借款记录的人员补充默认借款项
            bills.itineraryPlan2List.forEach { bean ->
                bean.personList?.forEach { person ->
                    var needAdd = true
                    // return@forEach leaves the per-person lambda right after removeAt, so the
                    // copy's iteration stops before the removal can disturb it, and the add below
                    // is skipped.
                    copyLoanApplyItemBeans.forEachIndexed { index, itemBean ->
                        if (itemBean.hrbh == person.bh) {
                            needAdd = false
                            copyLoanApplyItemBeans.removeAt(index)
                            return@forEach
                        }
                    }
                    // Reached with needAdd still true only when no entry's hrbh equalled this
                    // person's bh.
                    if (needAdd) {
                        activity.mLoanApplyListData.add(activity.addDefaultLoanApplyBean(person))
                    }
                }
            }
        }
        activity.mBorrowReserveDialog
            .bindLoanApplyList(activity.mLoanApplyListData)
            .setOnConfirmClickListener(LoanConfirmCallback(activity))
            .show(view)
    }

}
