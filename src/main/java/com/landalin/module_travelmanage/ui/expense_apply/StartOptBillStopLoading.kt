/*
 * Function object that, when invoked, stops the module's global loading only if its flag is true.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import kotlin.Unit

private class StartOptBillStopLoading(private val isNeedStoupLoading: Boolean, private val module: ExpenseApplyViewModule) : () -> Unit {
    override fun invoke() {
        if (isNeedStoupLoading) {
            module.stopGlobalLoading()
        }
    }
}
