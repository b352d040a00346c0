/*
 * Carries a mutable set of DisplayInvoiceList entries; the set can be replaced.
 */
package com.landalin.billcommon.event

import com.landalin.invoice.bean.DisplayInvoiceList

data class MsgFInvoiceList(var beans: MutableSet<DisplayInvoiceList>)
