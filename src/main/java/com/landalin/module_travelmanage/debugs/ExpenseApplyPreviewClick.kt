/*
 * Click handler object that opens the expense application preview screen with three fixed string
 * arguments, ignoring the clicked view.
 */
package com.landalin.module_travelmanage.debugs

import android.view.View
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation

internal object ExpenseApplyPreviewClick : Function1<View, Unit> {
    override fun invoke(it: View) {
        TravelManageNavigation.ExpenseApplyActivity.navigationGoPreview("1", "SL00178002021022000023", "4d69b97c-8fb1-4ab9-87f7-995ec5578b1d")
    }
}
