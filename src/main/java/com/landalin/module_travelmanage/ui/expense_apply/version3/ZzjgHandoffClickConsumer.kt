/*
 * Click consumer that opens a new ZZJGHandoffDialog on each click and registers a
 * ZzjgSelectCallback, so a selection updates the organization name on the activity's screen.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.view.View

import com.landalin.module_travelmanage.dialog.ZZJGHandoffDialog

import io.reactivex.functions.Consumer

/**
 * 组织机构切换
 */
class ZzjgHandoffClickConsumer<T>(private val view: View, private val activity: ExpenseApplyActivity):
    Consumer<T> {

    override fun accept(t: T) {
            ZZJGHandoffDialog(view.context)
                .setOnZZJGHandoffSelectCallback(ZzjgSelectCallback(activity))
                .show(view)
    }
}
