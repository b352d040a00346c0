/*
 * Click handler object that opens the expense application bill-creation screen with no arguments,
 * ignoring the clicked view.
 */
package com.landalin.module_travelmanage.debugs

import android.view.View
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation

internal object ExpenseApplyCreateBillClick : Function1<View, Unit> {
    override fun invoke(it: View) {
        TravelManageNavigation.ExpenseApplyActivity.navigationGoCreateBill()
    }
}
