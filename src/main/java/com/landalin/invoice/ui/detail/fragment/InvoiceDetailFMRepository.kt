/*
 * Turns an invoice bean into the rows a detail list shows. invoiceBean2List gets the row
 * definitions for the invoice's type from getInvoiceRowsByType and reads each row's value from the
 * bean by its dataSetColID through PropertyUtils. For INVOICE_TYPE_AIR_E_TICKET it then adds rows
 * taken from the first and last entries of the bean's itemData JSON array. The registry is read in
 * two steps: the "mobile_invoice_type" list maps a typeId to an id, and that id names a second
 * list holding the rows.
 */
package com.landalin.invoice.ui.detail.fragment

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseRepository
import com.landalin.invoice.INVOICE_TYPE_AIR_E_TICKET
import com.landalin.invoice.R
import com.landalin.invoice.bean.DisplayInvoiceDetail
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.config.PropertyUtils
import com.landalin.invoice.config.RegistryUtils
import com.jaltatec.xml.StubObject

class InvoiceDetailFMRepository : BaseRepository(){

    /**
     * A registry row is editable only when F_STATUS is not "2", and a row whose selectValueType is
     * "select_date" is flagged as a date; when the lookup yields null, the list starts empty.
     */
    fun invoiceBean2List(invoice: FInvoiceBean) : MutableList<DisplayInvoiceDetail>{
        val invoiceDetailList = mutableListOf<DisplayInvoiceDetail>()
        invoiceDetailList.addAll(getInvoiceRowsByType(invoice.F_FPTYPE)?.map {
            DisplayInvoiceDetail(it?.caption?:""
                , PropertyUtils.getProperty(invoice,it?.getString("dataSetColID","")?:"").toString(),
                it?.getString("selectValueType","") == "select_date", invoice,invoice.F_STATUS != "2",
                key = it?.getString("dataSetColID","")?:"")
        }?: mutableListOf())
        // itemData is parsed only for type "10506"; an empty array adds no extra rows.
        val array = if (invoice.F_FPTYPE == INVOICE_TYPE_AIR_E_TICKET) JSONArray.parseArray(invoice.itemData) else null
        // The first entry gives the departure time (F_STR04, flagged as a date) and the departure
        // city (F_STR01); these rows are built as editable whatever F_STATUS holds.
        array?.firstOrNull()?.let {
            it as JSONObject
            invoiceDetailList.add(DisplayInvoiceDetail(BaseContext.application.getString(R.string.text_departure_time),
                it.getString("F_STR04"), true, invoice,true, "F_STR04", true))
            invoiceDetailList.add(DisplayInvoiceDetail(BaseContext.application.getString(R.string.text_departure_city),
                it.getString("F_STR01"),false, invoice,true, "F_STR01", true))
        }
        // The text_get_city row comes from the last entry's F_STR02, so with a single entry both
        // city rows read the same object.
        array?.lastOrNull()?.let {
            it as JSONObject
            invoiceDetailList.add(
                DisplayInvoiceDetail(
                    BaseContext.application.getString(R.string.text_get_city),
                    it.getString("F_STR02"),
                    false,
                    invoice,
                    true,
                    "F_STR02",
                    true
                )
            )
        }
        return invoiceDetailList
    }

    /**
     * Scans the type list for the first stub whose typeId matches, then loads the list named by
     * that stub's id. A null type list, no match or a thrown exception leaves the empty list. If
     * the second lookup returns null, null is returned. A missing hiddenOcr defaults to "0" and
     * the row is kept.
     */
    private fun getInvoiceRowsByType(typeId: String?): List<StubObject?>? {
        var result: List<StubObject?>? = mutableListOf()
        try {
            val invoiceTypes = RegistryUtils.getRegEntryList("mobile_invoice_type") ?: return result
            for (i in 0 until invoiceTypes.size) {
                val stub = invoiceTypes[i]
                if(stub.getString("typeId","") == typeId){
                    val invoiceId = stub.getString("id","")
                    result = RegistryUtils.getRegEntryList(invoiceId)
                    break
                }
            }
        }catch (e: Exception){
        }
        //隐藏ocr识别字段过滤掉
        return result?.filter {
             it?.getString("hiddenOcr","0") != "1"
        }
    }
}
