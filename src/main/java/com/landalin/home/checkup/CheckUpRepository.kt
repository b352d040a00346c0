/*
 * Builds request bodies for two remote calls and sends them through HomeRetrofitClient.mHomeApi.
 * comquery describes a lookup of F_DJBH in SACL_FPFL as columns, order, table and a WHERE text,
 * then passes it through ComQueryUtils.rsaRequestChange. invoiceVerifyTruth nests the invoice
 * fields inside dataMap, rowSetArray and imageData. Both are suspend functions and must run inside
 * a coroutine.
 */
package com.landalin.home.checkup

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.home.checkup.model.Invoice
import com.landalin.home.http.HomeRetrofitClient
import com.landalin.network.utils.ComQueryUtils

class CheckUpRepository : BaseRepository() {

    suspend fun comquery(fphm: String, fpdm: String): HttpResult<JSONArray> {
        // 转义单引号，防止拼接到 WHERE 条件中被注入
        val safeFphm = fphm.replace("'", "''")
        // For example, fphm 12'3 becomes 12''3, giving F_FPHM ='12''3' in the condition.
        val safeFpdm = fpdm.replace("'", "''")
        val queryParam = JSONObject()
        queryParam["COLS"] = "F_DJBH"
        queryParam["ORDER"] = "F_DJBH"
        queryParam["TABN"] = "SACL_FPFL"
        queryParam["WHERE"] = "F_FPHM ='$safeFphm' AND F_FPDM='$safeFpdm' "
        return HomeRetrofitClient.mHomeApi.comquery(ComQueryUtils.rsaRequestChange(queryParam))
    }

    suspend fun invoiceVerifyTruth(invoice: Invoice): HttpResult<JSONObject> {
        val dataMap = JSONObject().apply {
            put("F_FPDM", invoice.fpdm)
            put("F_FPHM", invoice.fphm)
            put("F_JE", invoice.totalMoney) // 校验金额
            put("F_JYM", invoice.crc) // 校验码
            put("F_FPTYPE", "10100")
            put("F_KPRQ", invoice.fp_date) // 开票日期
            // The token is read from EnvironmentPreference at call time, not kept in the
            // repository.
            put("SA_SW_TOKEN", EnvironmentPreference.ZZJG_Token) // 税务code
        }

        // Only one row is sent: the data object is the single element of rowSetArray.
        val data = JSONObject().apply {
            put("dataMap", dataMap)
        }

        val rowSetArray = JSONArray().apply {
            add(data)
        }

        val imageData = JSONObject().apply {
            put("rowSetArray", rowSetArray)
        }

        val param = JSONObject().apply {
            put("ServiceID", "")
            put("imageData", imageData)
        }
        return HomeRetrofitClient.mHomeApi.verifyTruth(param)
    }
}
