/*
 * Builds a two-section invoice list from the local database and the server, and deletes invoices
 * locally or remotely. loadInvoiceInfo reads local beans first, then the first cloud page. Both
 * sources pass groups of FInvoiceBean through handleDisplayBean to get one DisplayInvoiceList per
 * group. The loader puts a title row before each non-empty section and records each title's index
 * in mNotEnableSwipePosition. createSign joins sorted key=value pairs and hashes them with
 * shaEncode.
 */
package com.landalin.invoice.ui.list

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dbflow5.StringUtils
import com.dbflow5.config.FlowManager
import com.dbflow5.query.SQLite
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.invoice.R
import com.landalin.invoice.bean.BaseInvoiceList
import com.landalin.invoice.bean.DisplayInvoiceList
import com.landalin.invoice.bean.DisplayInvoiceTitle
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.bean.InvoiceScanListBean
import com.landalin.invoice.db.pan_invoice
import com.landalin.invoice.http.RetrofitClient
import com.landalin.invoice.ui.detail.InvoiceDetailRepository
import com.landalin.invoice.utils.InvoiceUtils
import com.landalin.shareddatamodule.EnvironmentVariable
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.TreeMap

class InvoiceRepository : InvoiceDetailRepository() {

    /**
     * Each loadInvoiceInfo call clears and refills this list, so it holds only the title indexes
     * of the most recently returned list.
     */
    val mNotEnableSwipePosition = mutableListOf<Int>()

    /**
     * Example: 3 local groups and 2 cloud groups put titles at 0 and 4, return 7 items and leave
     * the positions as [0, 4]. If both sources are empty, both lists are empty.
     */
    suspend fun loadInvoiceInfo(): List<BaseInvoiceList>{
        val returnData = mutableListOf<BaseInvoiceList>()
        // Positions of this load's section titles, so those rows cannot be swiped.
        mNotEnableSwipePosition.clear()
        // ifEmpty { null } turns an empty result into null, so the let block is skipped and no
        // title is added for that section.
        val invoiceByDB = getInvoiceByDB().ifEmpty { null }
        invoiceByDB?.let {
            mNotEnableSwipePosition.add(0)
            val notUploadTitle = BaseContext.application.getString(R.string.text_has_not_upload)
            returnData.add(DisplayInvoiceTitle(notUploadTitle))
            returnData.addAll(it)
        }
        val invoiceByCloud = getInvoiceByCloud().ifEmpty { null }
        invoiceByCloud?.let {
            // The current size is the index the cloud title is about to take.
            mNotEnableSwipePosition.add(returnData.size)
            val uploadedTitle = BaseContext.application.getString(R.string.text_has_upload)
            returnData.add(DisplayInvoiceTitle(uploadedTitle))
            returnData.addAll(it)
        }
        return returnData
    }


    /**
     * 从本地数据库中获取所有数据
     */
    fun getInvoiceByDB(): List<DisplayInvoiceList> {
        val invoiceList = mutableListOf<MutableList<FInvoiceBean>>()
        val invoiceDBBeans = (SQLite.select().from(FInvoiceBean::class)
            .queryList(FlowManager.getDatabase(pan_invoice::class.java)))
        // Beans that share one imgePath, with null as its own key, form one display row.
        // mutableMapOf keeps insertion order, so groups appear in the order their first bean was
        // queried.
        val map = mutableMapOf<String?, MutableList<FInvoiceBean>>()
        invoiceDBBeans.forEach {
            map.getOrPut(it.imgePath) { mutableListOf() }.add(it)
        }
        map.forEach {
            invoiceList.add(it.value)
        }
        return handleDisplayBean(invoiceList)
    }

    /**
     * 从云端中获取所有数据
     */
    suspend fun getInvoiceByCloud(currentPage: Int = 1): List<DisplayInvoiceList> {
        try {
            // Asks for page currentPage of 10 rows, newest F_CRDATE first. loadInvoiceInfo only
            // uses the default first page.
            val requestBean = JSONObject().apply {
                put("F_USERNAME", EnvironmentVariable.getUserName())
                put("PAGING_START", currentPage)
                put("PAGING_SHOWNUM", 10)
                put("ORDER_BY", "F_CRDATE DESC")
            }
            val httpResult =
                RetrofitClient.mInvoiceApi.getInvoiceInfo(requestBean).getResult() as InvoiceScanListBean

            val invoiceList = InvoiceUtils.handleResponse(httpResult)
            val initialData = httpResult.responseObject?.rowSetArray
            return handleDisplayBean(invoiceList, initialData)
        } catch (e: Exception) {
            return mutableListOf()
        }
    }

    /**
     * 处理待显示ListBean
     * @param result 需要显示的内容
     * @param initialData 云端返回内容，为空则是本地数据库内容
     */
    private fun handleDisplayBean(
        result: MutableList<MutableList<FInvoiceBean>>,
        initialData: List<InvoiceScanListBean.ResponseObjectBean.RowSetArrayBeanXX?>? = null
    ): List<DisplayInvoiceList>{
        // Each group becomes one row whose guid, date, type name and image path come from its
        // first bean, so a group must not be empty. initialData is matched to a group by list
        // position. The amount sums F_JSHJ for each bean and falls back to F_JE when F_JSHJ is
        // null or empty. For example, beans with F_JSHJ "10.5" and with an empty F_JSHJ but F_JE
        // "4" sum to 14.5 before formatting.
        return result.mapIndexed { index, fInvoiceBeans ->
            DisplayInvoiceList(
                guid = fInvoiceBeans[0].F_YXGUID?: "",
                time = try {
                    // createTime is parsed as a number and formatted as yyyy-MM-dd. A null
                    // createTime formats 0, and a non-numeric one is shown unchanged.
                    TimeUtils.dateToFormat("yyyy-MM-dd", fInvoiceBeans[0].createTime?.toLong() ?: 0)
                } catch (e: NumberFormatException) {
                    fInvoiceBeans[0].createTime ?: ""
                },
                name = InvoiceUtils.getNameByCode(fInvoiceBeans[0].F_FPTYPE),
                amount = MoneyUtils.formatMoney(fInvoiceBeans.sumOf { bean ->
                    if (StringUtils.isNotNullOrEmpty(bean.F_JSHJ)) MoneyUtils.moneyParseDouble(bean.F_JSHJ) else MoneyUtils.moneyParseDouble(
                        bean.F_JE
                    )
                }.toString()),
                imagePath = fInvoiceBeans[0].imgePath ?: "",
                resouce = fInvoiceBeans,
                initialData = initialData?.get(index)
            )
        }
    }

    /**
     * 从本地数据库中批量删除发票
     * @return 是否全部删除成功
     */
    fun deleteInvoiceDB(resource: MutableList<FInvoiceBean>?): Boolean {
        // The flag only ever turns false, so one failed delete marks the whole batch as failed
        // while the remaining beans are still tried. A null list returns true.
        var result = true
        resource?.forEach {
            val delete = it.delete(FlowManager.getDatabase(pan_invoice::class.java))
            if (!delete) {
                result = false
            }
        }
        return result
    }

    /**
     * 从云端批量删除发票
     */
    suspend fun deleteInvoiceNet(
        guids: MutableList<String>,
        method: () -> Unit
    ) {
        // The body is built as {data:[{F_YXGUID:guid},…], params:{SA_QYFP:"00", CCLX:…}}.
        val data = JSONArray()
        guids.forEach {
            val json = JSONObject()
            json.put("F_YXGUID", it)
            data.add(json)
        }
        val requestBody = JSONObject()
        requestBody.put("data", data)
        val params = JSONObject().apply {
            put("SA_QYFP", "00")
            put("CCLX", EnvironmentPreference.getCCLX())
        }
        requestBody.put("params", params)
        val result = RetrofitClient.mInvoiceApi.delete(requestBody)
        if (result != null) {
            // method runs only when code is "0" and data is non-null. Every other outcome shows an
            // error toast or calls httpResultNull, and the caller gets no result.
            if ("0" == result.code) {
                if (result.data != null) {
                    val responseObject = result.data as JSONObject
                    method()
                } else {
                    BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty).showErrorToasty()
                }
            } else {
                (result.message
                    ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)).showErrorToasty()
            }
        } else {
            httpResultNull()
        }
    }



    /**
     * 创建签名
     */
    fun createSign(
        appId: String,
        nonceStr: String,
        timestamp: String,
        card_type: String
    ): String {
        val parameters = TreeMap<String, String>() //按字典顺序排序
        parameters["app_id"] = appId
        parameters["nonce_str"] = nonceStr
        // TreeMap iterates keys in lexical order, so the signed string is always app_id,
        // card_type, nonce_str, time_stamp regardless of insertion order; each key receives its
        // matching argument.
        parameters["card_type"] = card_type
        parameters["time_stamp"] = timestamp
        val buffer = StringBuilder()
        val set: Set<MutableMap.MutableEntry<String, String>> = parameters.entries
        for ((key, value) in set) {
            //排除参数为空，跳过不参与校验的参数
            if ("" != value && "sign" != key && "key" != key) {
                // Every pair, including the last, ends with "&", so a string like
                // app_id=a&card_type=c&nonce_str=n&time_stamp=t& is hashed with its trailing
                // ampersand.
                buffer.append("$key=$value&")
            }
        }
        var sign = buffer.toString()
        //SHA加密,结果转换为大写
        sign = shaEncode(sign).uppercase(Locale.ROOT)
        return sign
    }


    // SHA 加密
    fun shaEncode(inStr: String): String {
        var md: MessageDigest? = null
        var outStr: String = ""
        try {
            // "SHA" selects SHA-1, whose 20-byte digest becomes 40 hex characters. If an exception
            // occurs, an empty string is returned, which createSign then uppercases and returns.
            md = MessageDigest.getInstance("SHA");
            val digest = md.digest(inStr.toByteArray(Charset.forName("UTF-8")));
            val stringBuilder = StringBuilder()
            for (byte in digest) {
                // Masking with 0xFF maps signed bytes to 0..255; for example, -1 becomes 255
                // ("ff"). Values below 16 get a leading zero so every byte gives exactly two hex
                // digits.
                val shaHex = byte.toInt() and 0xFF//转为无符号Int
                if (shaHex < 0x10) {
                    stringBuilder.append("0")
                }
                stringBuilder.append(Integer.toHexString(shaHex));
            }
            outStr = stringBuilder.toString();
        } catch (e: Exception) {
            return ""
        }
        return outStr
    }

}
