/*
 * Gives response subclasses such as InvoiceListResult a mutable errcode and errmsg.
 */
package com.landalin.baselibs.http.response

 open class WXResult {
    /**
     * Stays -1 until something assigns it.
     */
    var errcode = -1
    var errmsg = ""
}
