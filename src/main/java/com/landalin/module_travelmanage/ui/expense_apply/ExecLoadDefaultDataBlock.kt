/*
 * When isCreate is true, stops the module's global loading; otherwise does nothing.
 */
package com.landalin.module_travelmanage.ui.expense_apply

private class ExecLoadDefaultDataBlock(private val isCreate: Boolean, private val module: ExpenseApplyViewModule) {
    suspend fun run() {
        if (isCreate) {
            module.stopGlobalLoading()
        }
    }
}
