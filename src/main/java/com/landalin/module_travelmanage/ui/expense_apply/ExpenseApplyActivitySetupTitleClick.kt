/*
 * Handles a tap on the title by opening the approval summary screen, using the localized
 * history-documents title string as its argument.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import android.view.View

import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.module_travelmanage.R

import io.reactivex.functions.Consumer

/** 历史单据 点击 */
internal class ExpenseApplyActivitySetupTitleClick<T>(
    private val view: View,
    private val activity: ExpenseApplyActivity
) : Consumer<T> {
    override fun accept(t: T) {
        // The string resource is resolved through the activity, so the title follows the current
        // locale.
        TravelManageNavigation.ApproveSummaryActivity.navigation("${activity.getString(R.string.text_title_list_his_documents)}")
    }

}
