package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.view.View

import io.reactivex.functions.Consumer

/**
 * Click consumer that shows the activity's copy-bill selection dialog, passing the clicked view to
 * show.
 */
class TitleLayoutClickConsumer<T>(private val view: View, private val activity: ExpenseApplyActivity): Consumer<T> {
    override fun accept(t: T) {
        activity.mCopyBillSelectDialog.show(view)
    }
}
