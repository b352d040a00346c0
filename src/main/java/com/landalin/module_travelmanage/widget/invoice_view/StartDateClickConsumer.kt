/*
 * Opens the shared calendar dialog of NormalInvoiceView to pick the start date, after recording
 * the clicked view and setting isStartTime to true.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.view.View
import io.reactivex.functions.Consumer

/**
 * @ClassName StartDateClickConsumer 开始时间点击
 */
internal class StartDateClickConsumer<T>(
        private val view: View,
        private val invoiceView: NormalInvoiceView
) : Consumer<T> {
    override fun accept(t: T) {
        invoiceView.clickView = view
        invoiceView.isStartTime = true
        // Range selection is switched on only when isHotelBill is true.
        invoiceView.calendarRangeDialog.setRangeSelect(invoiceView.isHotelBill)
        invoiceView.calendarRangeDialog.show()
    }
}
