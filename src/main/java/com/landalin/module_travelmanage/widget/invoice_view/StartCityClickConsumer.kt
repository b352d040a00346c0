/*
 * Marks NormalInvoiceView as picking the start city, records the clicked view and opens the shared
 * city selection dialog. Both fields are set before show(), so they are in place when the dialog
 * opens.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.view.View
import io.reactivex.functions.Consumer

/**
 * @ClassName StartCityClickConsumer 出发城市 点击
 */
internal class StartCityClickConsumer<T>(
        private val view: View,
        private val invoiceView: NormalInvoiceView
) : Consumer<T> {
    override fun accept(t: T) {
        invoiceView.apply {
            isStartCity = true
            clickView = view
            citySelectDialog.show()
        }
    }
}
