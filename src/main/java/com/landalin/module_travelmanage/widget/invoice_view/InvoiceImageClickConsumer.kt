/*
 * Shows the invoice image enlarged through ShowBigImage, using the clicked view's context and the
 * view itself.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.view.View
import com.landalin.basecode.utils.ShowBigImage
import com.landalin.invoice.bean.FInvoiceBean
import io.reactivex.functions.Consumer

/**
 * @ClassName InvoiceImageClickConsumer 图片显示
 */
internal class InvoiceImageClickConsumer<T>(
        private val view: View,
        private val bean: FInvoiceBean?
): Consumer<T> {
    override fun accept(t: T) {
        // When bean is null, the path passed is null.
        ShowBigImage.show(view.context, bean?.imgePath, view)
    }
}
