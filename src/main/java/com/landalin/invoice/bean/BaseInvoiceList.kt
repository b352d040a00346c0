/*
 * List row types share this interface to name the layout resource each one is drawn with.
 */
package com.landalin.invoice.bean

public interface BaseInvoiceList {
    val layoutId : Int
}
