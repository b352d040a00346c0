/*
 * Opens the shared calendar dialog of NormalInvoiceView to pick the end date, after recording the
 * clicked view and that the end date, not the start date, is being picked.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.view.View
import io.reactivex.functions.Consumer

/**
 * @ClassName EndDateClickConsumer 结束时间 点击
 */
internal class EndDateClickConsumer<T>(
        private val view: View,
        private val invoiceView: NormalInvoiceView
) : Consumer<T> {
    override fun accept(t: T) {
        invoiceView.clickView = view
        invoiceView.isStartTime = false
        // Range selection is switched on only when isHotelBill is true.
        invoiceView.calendarRangeDialog.setRangeSelect(invoiceView.isHotelBill)
        invoiceView.calendarRangeDialog.show()
    }
}
