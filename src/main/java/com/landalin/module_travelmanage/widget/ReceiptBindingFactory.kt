/*
 * Supplier that inflates the itinerary receipt layout through data binding, attaches it directly
 * to the given view as parent and returns the binding, so each call adds another copy.
 */
package com.landalin.module_travelmanage.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.IncludeLayoutItineraryReceiptBinding

private class ReceiptBindingFactory(
    private val context: Context,
    private val view: ItineraryPlanView
) :
    (() -> IncludeLayoutItineraryReceiptBinding) {
    override fun invoke(): IncludeLayoutItineraryReceiptBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.include_layout_itinerary_receipt, view, true
        )
}
