/*
 * Opens the shared input dialog of NormalInvoiceView to edit the reimbursement amount. It is
 * prefilled from editAmount and tagged with FLAG_REIMBURSE_AMOUNT to mark which field the input
 * belongs to.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.text.InputType
import android.view.View
import com.landalin.module_travelmanage.R
import io.reactivex.functions.Consumer

/**
 * @ClassName ReimbursementAmountClickConsumer 报销金额点击
 */
internal class ReimbursementAmountClickConsumer<T>(
        private val view: View,
        private val invoiceView: NormalInvoiceView
) : Consumer<T> {
    override fun accept(t: T) {
        // The decimal flag together with the number class allows amounts with a fractional part,
        // such as 12.50.
        invoiceView.mInputDialog.setHint(R.string.text_please_input_bxje)
                .setText(invoiceView.mBinding.editAmount.text.toString())
                .setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
                .showWithFlag(FLAG_REIMBURSE_AMOUNT)
    }
}
