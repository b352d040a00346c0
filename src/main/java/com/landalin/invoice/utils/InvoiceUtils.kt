/*
 * Turns a scan-list response into groups of FInvoiceBean, one group per main row, and maps invoice
 * type codes to display labels and a check flag. handleResponse walks each main row and its
 * sub-invoice rows. For every sub-invoice it turns the item rows into JSON sorted by collectSort,
 * then stamps the shared main-row fields through initFInvoice. getNameByCode and isNeedCheckTrue
 * are stateless lookups that keep no shared state.
 */
package com.landalin.invoice.utils

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaltatec.utils.ResStringUtil
import com.google.gson.Gson
import com.landalin.invoice.INVOICE_TYPE_01
import com.landalin.invoice.INVOICE_TYPE_02
import com.landalin.invoice.INVOICE_TYPE_03
import com.landalin.invoice.INVOICE_TYPE_04
import com.landalin.invoice.INVOICE_TYPE_08
import com.landalin.invoice.INVOICE_TYPE_10
import com.landalin.invoice.INVOICE_TYPE_11
import com.landalin.invoice.INVOICE_TYPE_14
import com.landalin.invoice.INVOICE_TYPE_AIR_E_TICKET
import com.landalin.invoice.INVOICE_TYPE_BUS
import com.landalin.invoice.INVOICE_TYPE_COMMON_VAT
import com.landalin.invoice.INVOICE_TYPE_COMMON_VAT_ROLL
import com.landalin.invoice.INVOICE_TYPE_E_COMMON_VAT
import com.landalin.invoice.INVOICE_TYPE_FIX
import com.landalin.invoice.INVOICE_TYPE_INTL
import com.landalin.invoice.INVOICE_TYPE_MACHINE_PRINT
import com.landalin.invoice.INVOICE_TYPE_MV_SALE
import com.landalin.invoice.INVOICE_TYPE_OTHER
import com.landalin.invoice.INVOICE_TYPE_OTHER_SUBMIT
import com.landalin.invoice.INVOICE_TYPE_ROAD_TOLL
import com.landalin.invoice.INVOICE_TYPE_TAXI
import com.landalin.invoice.INVOICE_TYPE_TRAIN
import com.landalin.invoice.INVOICE_TYPE_USED_MV_SALE
import com.landalin.invoice.INVOICE_TYPE_VAT
import com.landalin.invoice.R
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.bean.InvoiceScanListBean
import com.landalin.network.BaseRetrofitClient
import java.util.Collections

object InvoiceUtils {

    /**
     * Returns an empty list when the response object is null or has no rows. Example: two main
     * rows, where the first has three sub-invoices (one with a null dataMap) and the second has
     * none, give [[bean, bean], [blank bean]].
     */
    fun handleResponse(response: InvoiceScanListBean): MutableList<MutableList<FInvoiceBean>> {
        val list = mutableListOf<MutableList<FInvoiceBean>>()
        //返回值
        val responseObject = response.responseObject

        val rowSetArrayBeans = responseObject?.rowSetArray

        if (rowSetArrayBeans.isNullOrEmpty()) {
            return list
        }

        for (i in rowSetArrayBeans.indices) {
//           发票主表字段
            val dataMap = rowSetArrayBeans[i].dataMap
//          当前发票主表的数据集合
            val dataSetMap = rowSetArrayBeans[i].dataSetMap
            //          发票子表集合
            val invoiceList = dataSetMap?.SYS_IMAGE_INVOICE?.rowSetArray
            val arrayList: MutableList<FInvoiceBean> = mutableListOf()
            if (invoiceList.isNullOrEmpty()) {
                // A main row without sub-invoices still yields a one-element group. The blank bean
                // in it carries that row's name, image path, id and date.
                arrayList.add(initFInvoice(FInvoiceBean(), i, dataMap))
                list.add(arrayList)
            } else {
//        遍历多张发票
                for (j in invoiceList.indices) {
                    // Sub-rows with a null dataMap are skipped, so a group can end up empty. It is
                    // still added, which keeps one group per main row.
                    val invoiceBean = invoiceList[j].dataMap ?: continue

//          当前发票子表集合数据
                    val invoiceDataSetMap = invoiceList[j].dataSetMap
                    val itemDataList = invoiceDataSetMap?.itemData?.rowSetArray

                    if (!itemDataList.isNullOrEmpty()) {
                        // Taken from the first item row in response order, before sorting, so it
                        // may not match the first row of the sorted itemData.
                        invoiceBean.description = itemDataList[0].dataMap?.F_STR03

                        val goodsLists = JSONArray()
                        for (l in itemDataList.indices) {
                            // Each dataMap goes through Gson to text and is parsed back by
                            // fastjson, so that collectSort can read its fields as a JSONObject.
                            goodsLists.add(
                                JSONObject.parse(
                                    Gson().toJson(
                                        itemDataList[l].dataMap
                                    )
                                )
                            )
                        }

                        // itemData holds the sorted item rows as a JSON string, not as objects.
                        invoiceBean.itemData = Gson().toJson(collectSort(goodsLists))
                    }
                    arrayList.add(initFInvoice(invoiceBean, i, dataMap))
                }
                list.add(arrayList)
            }
        }
        return list
    }

    /**
     * Mutates and returns the bean it is given. An invoice_type already set from the sub-row is
     * kept. status is always set to 1, and position is the main-row index, so every bean in one
     * group shares it.
     */
    private fun initFInvoice(
        invoice: FInvoiceBean,
        i: Int,
        dataMap: InvoiceScanListBean.ResponseObjectBean.RowSetArrayBeanXX.DataMapBean?
    ): FInvoiceBean {
        invoice.F_MC = dataMap?.F_MC ?: ""
        invoice.imgePath = BaseRetrofitClient.mOspServerApi + dataMap?.imageUrl
        invoice.F_YXGUID = dataMap?.F_ID
        // A missing type defaults to "00000", which getNameByCode maps to the "other" label.
        if (invoice.invoice_type.isNullOrEmpty()) invoice.invoice_type = INVOICE_TYPE_OTHER
        invoice.createTime = dataMap?.F_CRDATE
        invoice.status = 1
        invoice.position = i
        return invoice
    }

    /**
     * Several codes share one label. For example, INVOICE_TYPE_01 and INVOICE_TYPE_VAT both give
     * text_invoice_type_vat. Null and unknown codes fall through to the "other" label.
     */
    fun getNameByCode(type: String?): String {
        return when (type) {
            INVOICE_TYPE_01 -> ResStringUtil.getString(R.string.text_invoice_type_vat)
            INVOICE_TYPE_04 -> ResStringUtil.getString(R.string.text_invoice_type_common_vat)
            INVOICE_TYPE_10 -> ResStringUtil.getString(R.string.text_invoice_e_type_vat)
            INVOICE_TYPE_11 -> ResStringUtil.getString(R.string.text_invoice_type_common_vat_roll)
            INVOICE_TYPE_14 -> ResStringUtil.getString(R.string.text_invoice_type_14)
            INVOICE_TYPE_INTL -> ResStringUtil.getString(R.string.text_invoice_type_intl)
            INVOICE_TYPE_VAT -> ResStringUtil.getString(R.string.text_invoice_type_vat)
            INVOICE_TYPE_COMMON_VAT -> ResStringUtil.getString(R.string.text_invoice_type_common_vat)
            INVOICE_TYPE_E_COMMON_VAT -> ResStringUtil.getString(R.string.text_invoice_e_type_vat)
            INVOICE_TYPE_COMMON_VAT_ROLL -> ResStringUtil.getString(R.string.text_invoice_type_common_vat_roll)
            INVOICE_TYPE_MV_SALE -> ResStringUtil.getString(R.string.text_invoice_type_mv_sale)
            INVOICE_TYPE_USED_MV_SALE -> ResStringUtil.getString(R.string.text_invoice_type_used_mv_sale)
            INVOICE_TYPE_FIX -> ResStringUtil.getString(R.string.text_invoice_type_fix)
            INVOICE_TYPE_MACHINE_PRINT -> ResStringUtil.getString(R.string.text_invoice_type_machine_print)
            INVOICE_TYPE_TAXI -> ResStringUtil.getString(R.string.text_invoice_type_taxi)
            INVOICE_TYPE_TRAIN -> ResStringUtil.getString(R.string.text_invoice_type_train)
            INVOICE_TYPE_BUS -> ResStringUtil.getString(R.string.text_invoice_type_bus)
            INVOICE_TYPE_AIR_E_TICKET -> ResStringUtil.getString(R.string.text_invoice_type_air_e_ticket)
            INVOICE_TYPE_ROAD_TOLL -> ResStringUtil.getString(R.string.text_invoice_type_road_toll)
            INVOICE_TYPE_OTHER_SUBMIT -> ResStringUtil.getString(R.string.text_invoice_type_other)
            INVOICE_TYPE_08 -> ResStringUtil.getString(R.string.text_invoice_type_vat_08)
            INVOICE_TYPE_02 -> ResStringUtil.getString(R.string.text_invoice_type_02)
            INVOICE_TYPE_03 -> ResStringUtil.getString(R.string.text_invoice_type_03)
            INVOICE_TYPE_OTHER -> ResStringUtil.getString(R.string.text_invoice_type_other)
            else -> ResStringUtil.getString(R.string.text_invoice_type_other)
        }
    }

    /**
     * True only for the eight listed codes, which are exactly those that getNameByCode maps to the
     * vat, common vat, e-vat and common vat roll labels. INVOICE_TYPE_08 gives false even though
     * its label is VAT-like. Null gives false.
     */
    fun isNeedCheckTrue(type: String?): Boolean {
        return when (type) {
            INVOICE_TYPE_01, INVOICE_TYPE_10, INVOICE_TYPE_04, INVOICE_TYPE_11, INVOICE_TYPE_VAT, INVOICE_TYPE_COMMON_VAT, INVOICE_TYPE_E_COMMON_VAT, INVOICE_TYPE_COMMON_VAT_ROLL -> true
            else -> false
        }
    }


    /**
     * Copies the array into a list of JSONObject and sorts it ascending by F_STR07 read as an
     * integer. The comparison is numeric, so values "2", "10", "1" come out as 1, 2, 10 rather
     * than in string order. Collections.sort is stable, so rows that compare equal keep their
     * response order.
     */
    private fun collectSort(jsonArray: JSONArray): JSONArray {
        val jsonList: MutableList<JSONObject> =
            JSONArray.parseArray(jsonArray.toJSONString(), JSONObject::class.java)
        Collections.sort(jsonList) { o1, o2 ->
            try {
                val id1 = o1.getInteger("F_STR07")
                val id2 = o2.getInteger("F_STR07")
                return@sort if (id1 > id2) 1 else if (id1 == id2) 0 else -1
            } catch (e: Exception) {
                // missing or non-numeric F_STR07 counts as equal
            }
            0
        }
        // Parses the sorted list's string form back into a new JSONArray, leaving the input array
        // unchanged.
        val jsonArray: JSONArray = JSONArray.parseArray(jsonList.toString())
        return jsonArray
    }
}
