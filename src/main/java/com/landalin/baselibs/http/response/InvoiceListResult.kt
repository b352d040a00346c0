/*
 * Wraps a list of InvoiceInfoBase items with the errcode and errmsg inherited from WXResult.
 */
package com.landalin.baselibs.http.response

data class InvoiceListResult (val item_list:List<InvoiceInfoBase>):WXResult(){
}
