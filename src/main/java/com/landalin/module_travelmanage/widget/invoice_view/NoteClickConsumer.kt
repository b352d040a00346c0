/*
 * Opens the shared text input dialog of NormalInvoiceView to edit the note. It is prefilled from
 * editNote and tagged with FLAG_NOTE to mark which field the input belongs to.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.text.InputType
import android.view.View
import com.landalin.module_travelmanage.R
import io.reactivex.functions.Consumer

/**
 * @ClassName NoteClickConsumer 备注 点击
 */
internal class NoteClickConsumer<T>(
        private val view: View,
        private val invoiceView: NormalInvoiceView
) : Consumer<T> {
    override fun accept(t: T) {
        // Plain text input, unlike the numeric days and amount fields.
        invoiceView.mInputDialog.setHint(R.string.text_please_input_note)
                .setText(invoiceView.mBinding.editNote.text.toString())
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .showWithFlag(FLAG_NOTE)
    }
}
