/*
 * Opens the shared input dialog of NormalInvoiceView to edit the lodging days. The dialog is
 * prefilled with the current days text and tagged with FLAG_DAYS_NUMBER to mark which field the
 * input belongs to.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.text.InputType
import android.view.View
import com.landalin.module_travelmanage.R
import io.reactivex.functions.Consumer

/**
 * @ClassName DaysClickConsumer 住宿天数 点击
 */
internal class DaysClickConsumer<T>(
        private val view: View,
        private val invoiceView: NormalInvoiceView
) : Consumer<T> {
    override fun accept(t: T) {
        // Combining TYPE_NUMBER_FLAG_DECIMAL with TYPE_CLASS_NUMBER allows a decimal point, so a
        // value such as 1.5 can be typed.
        invoiceView.mInputDialog.setHint(R.string.text_please_input_zsts)
                .setText(invoiceView.mBinding.txtDays.text.toString())
                .setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
                .showWithFlag(FLAG_DAYS_NUMBER)
    }
}
