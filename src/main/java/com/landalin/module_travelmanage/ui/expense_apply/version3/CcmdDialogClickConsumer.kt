/*
 * Click consumer that gives the activity's CCMD dialog a CcmdItemClickListener and then shows it,
 * so a picked row updates the view model and input field.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.view.View

import com.landalin.commonviews.base.SimpleListDialog

import io.reactivex.functions.Consumer

/**
 * 点击打开CCMD选择对话框
 */
class CcmdDialogClickConsumer<T>(private val view: View, private val activity: ExpenseApplyActivity):
    Consumer<T> {

    override fun accept(t: T) {
        (activity.mCCMDDialog as SimpleListDialog<*>).setOnItemClickListener(CcmdItemClickListener(activity))
        activity.mCCMDDialog.show()
    }
}
