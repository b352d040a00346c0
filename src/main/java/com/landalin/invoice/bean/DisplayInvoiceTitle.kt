/*
 * Title row holding a name, drawn with the item_invoice_title layout.
 */
package com.landalin.invoice.bean

import com.landalin.invoice.R

class DisplayInvoiceTitle(var mName: String) :BaseInvoiceList{
    override val layoutId: Int
        get() = R.layout.item_invoice_title
}
