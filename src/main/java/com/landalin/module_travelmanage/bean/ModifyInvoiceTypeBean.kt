/*
 * Carries one invoice with its type and document type before and after a change, plus a
 * stop-account print flag.
 */
package com.landalin.module_travelmanage.bean

import com.landalin.invoice.bean.FInvoiceBean

class ModifyInvoiceTypeBean(
    var invoiceBean: FInvoiceBean? = null,
    var afterType: String? = null,//修改后类型
    var afterYWLX: String? = null,//修改后票据类型
    var beforeYWLX: String? = null,//修改前票据类型
    var sftz: String? = null      //是否停账打印
) {
}
