/*
 * Click handler for a share-detail item that deliberately performs no action.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import android.view.View

import io.reactivex.functions.Consumer

/** 分摊明细项 点击，无操作 */
internal class ExpenseApplyActivityBuildShareDetailedItemClick<T>(private val view: View) :
    Consumer<T> {
    /**
     * The view and the event value are both ignored.
     */
    override fun accept(it: T) {
    }
}
