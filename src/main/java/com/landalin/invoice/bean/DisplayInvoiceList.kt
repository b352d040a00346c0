/*
 * Models one invoice group row in a list, holding its time, name, amount, image, the invoices it
 * links to and optional original scan data. It implements BaseInvoiceList so it is drawn with
 * item_invoice_list, and it builds a shortened image name and a count message on demand.
 */
package com.landalin.invoice.bean

import android.content.Context
import com.landalin.invoice.R
import com.landalin.invoice.utils.replaceAfterLasts

/**
 * 发票列表项
 */
class DisplayInvoiceList(var guid: String,
                         var time: String,
                         var name: String,
                         var amount: String,
                         var imagePath: String,
                         /** 关联发票集合 */
                         var resouce: MutableList<FInvoiceBean>,
                         /** 是否 选中 */
                         var isChecked: Boolean = false,
                         // 日产票标题时间
                         var titleTime: String = "",
                         // 是否显示时间标题
                         var showTitleTime: Boolean = false,
                         // 发票组图片名称
                         var imageName: String = "",
                         // 原始数据
                         var initialData: InvoiceScanListBean.ResponseObjectBean.RowSetArrayBeanXX? = null
) : BaseInvoiceList{
    /**
     * Names of up to 15 characters pass through replaceAfterLasts with "." and an empty string;
     * any longer name yields an empty string.
     */
    fun getImageNameValue():String{
        return if(imageName.length <= 15 )imageName.replaceAfterLasts(".","") else   ""
    }

    /**
     * Fills text_travel_total_message with the number of linked invoices, so three entries in
     * resouce pass "3".
     */
    fun getCountInfo(context: Context): String {
        val message = context.getString(R.string.text_travel_total_message, resouce.size.toString())
        return message;
    }

    override val layoutId: Int
        get() = R.layout.item_invoice_list
}
