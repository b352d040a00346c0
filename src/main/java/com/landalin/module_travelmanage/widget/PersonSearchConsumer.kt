/*
 * Shows the person search dialog for the plan when the event fires, creating the dialog once and
 * reusing it afterwards.
 */
package com.landalin.module_travelmanage.widget

import android.view.View
import com.landalin.billcommon.dialog.PersonSearchDialog
import io.reactivex.functions.Consumer

class PersonSearchConsumer<T>(
    private val view: View,
    private val planView: ItineraryPlanView
) : Consumer<T> {

    override fun accept(t: T) {

        if (planView.mPersonSearchDialog == null) {
            planView.mPersonSearchDialog = PersonSearchDialog(view.context)
        }

        planView.mPersonSearchDialog?.let {

            // Returning while the dialog is already open avoids rebinding its unit and callback or
            // showing it a second time.
            if (it.isShowing) {
                return
            }

            it.bindUnitId(planView.mDefaultUnitIdLoadCallback?.invoke(),
                planView.mDefaultZZJGLoadCallback?.invoke())
            it.setSelectCallback(PersonSelectCallback(planView, it))

            it.show()
        }
    }
}
