/*
 * Opens the invoice type modify dialog anchored to the clicked view, after first telling the
 * dialog whether to hide its normal option.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.view.View
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.module_travelmanage.dialog.InvoiceTypeModifyDialog
import io.reactivex.functions.Consumer

/**
 * @ClassName ModifyDialogClickConsumer 发票类型修改 点击
 */
internal class ModifyDialogClickConsumer<T>(
        private val view: View,
        private val invoiceView: NormalInvoiceView,
        private val bean: FInvoiceBean?
) : Consumer<T> {
    override fun accept(t: T) {
        // The flag is false only when F_FPYWLX equals "000699"; a null bean makes the comparison
        // unequal, so the flag is true.
        invoiceView.mModifyDialog.setNormalHide("000699" != bean?.F_FPYWLX)
        invoiceView.mModifyDialog.show(view)
    }
}
