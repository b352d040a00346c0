/*
 * Click handler object, usable directly as a (View) -> Unit lambda, that opens the expense
 * application change screen with fixed arguments.
 */
package com.landalin.module_travelmanage.debugs

import android.view.View
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation

internal object ExpenseApplyChangeClick : Function1<View, Unit> {
    override fun invoke(it: View) {
        TravelManageNavigation.ExpenseApplyActivity.navigationGoChange("0", "SL00178002021031100047", "b3f59409-e855-4299-9d3d-09b07412e04e")
    }
}
