/*
 * Callback that dismisses whichever QMUIDialog it is given.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import com.qmuiteam.qmui.widget.dialog.QMUIDialog

internal object ExpenseApplyActivityDismissDialog : Function1<QMUIDialog, kotlin.Unit> {
    override fun invoke(it: QMUIDialog) {
        it.dismiss()
    }
}
