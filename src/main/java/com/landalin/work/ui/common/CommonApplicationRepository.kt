/*
 * Builds the JSON request bodies for saving, updating and voiding an application document, and
 * fetches a page of application records, sending each request through RetrofitClient.mServerApi.
 * Save and update share one shape: a Param object naming the product, model, flow, node and acting
 * user, and a Data object holding a SATYSQDJ object whose keys carry the "SATYSQDJ." prefix.
 * Listing takes the unit and user from EnvironmentPreference rather than from its arguments. The
 * repository keeps no state of its own; the only side effect is that updateDJ may write a default
 * DATE back into the object it is given.
 */
package com.landalin.work.ui.common

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.http.RetrofitClient
import com.landalin.work.response.common.CommonApplicationData
import com.landalin.work.response.common.CommonApplicationResponse
import com.landalin.work.response.common.FLOWTASKLIST
import com.landalin.work.ui.CommonRepository
import java.util.Date

class CommonApplicationRepository : CommonRepository() {

    /**
     * 保存单据
     */
    suspend fun saveDocument(response: CommonApplicationData): HttpResult<FLOWTASKLIST> {
        // Param carries the flow routing and the acting user, taken from F_ZDR and F_ZDR_MC on the
        // passed data.
        val Param = JSONObject()
        Param["Product"] = "BusinessService"
        Param["MDL_ID"] = "SATYSQMODEL"
        Param["FLOW_ID"] = "SQ999"
        Param["NODE_ID"] = "start"
        Param["UserName"] = response.F_ZDR
        Param["UserCaption"] = response.F_ZDR_MC
        Param["SAVE_TO_SUBMIT"] = "0"
        Param["UNIT_ID"] = response.UNITID
        val Data = JSONObject()
        val SATYSQDJ = JSONObject()
        // Keys use the "SATYSQDJ." prefix to match the Data entry they are stored under.
        SATYSQDJ["SATYSQDJ.F_GUID"] = response.GUID
        SATYSQDJ["SATYSQDJ.F_UNITID"] = response.UNITID
        SATYSQDJ["SATYSQDJ.F_ZZJG"] = response.ZZJG
        SATYSQDJ["SATYSQDJ.F_ZZJG_MC"] = response.ZZJG_MC
        SATYSQDJ["SATYSQDJ.F_SQSY"] = response.SQSY
        SATYSQDJ["SATYSQDJ.F_BMBH"] = response.F_YWBM
        SATYSQDJ["SATYSQDJ.F_DJLX"] = "SQ999"
        SATYSQDJ["SATYSQDJ.F_ZDR"] = response.F_ZDR
        SATYSQDJ["SATYSQDJ.F_ZDRMC"] = response.F_ZDR_MC
        // F_DATE is an 8-digit yyyyMMdd string and F_ZDSJ a 14-digit yyyyMMddHHmmss string, each
        // read from the clock when the request is built.
        SATYSQDJ["SATYSQDJ.F_DATE"] = TimeUtils.dateToFormat("yyyyMMdd", Date().time)
        SATYSQDJ["SATYSQDJ.F_ZDSJ"] = TimeUtils.dateToFormat("yyyyMMddHHmmss", Date().time)
        SATYSQDJ["SATYSQDJ.F_YWLX"] = response.YWLX ?: ""
        SATYSQDJ["SATYSQDJ.F_YWLXMC"] = response.YWLXMC ?: ""
        SATYSQDJ["SATYSQDJ.F_YWBM"] = response.F_YWBM
        SATYSQDJ["SATYSQDJ.F_YWBMMC"] = response.F_YWBM_MC
        SATYSQDJ["SATYSQDJ.F_BZ"] = "1001"
        SATYSQDJ["SATYSQDJ.F_NODEID"] = "SATYSQD"
        SATYSQDJ["SATYSQDJ.F_BK"] = response.F_BKBH
        SATYSQDJ["SATYSQDJ.F_FWML"] = "200000100040"

        SATYSQDJ["SATYSQDJ.F_TITLE"] = response.TITLE

        // When JE is null or empty, the F_JE key is left out entirely, whereas updateDJ always
        // sends it.
        if (!TextUtils.isEmpty(response.JE)) SATYSQDJ["SATYSQDJ.F_JE"] = response.JE

        SATYSQDJ["SATYSQDJ.F_NOTE"] = response.NOTE

        // A null STR01 value is sent as an empty string.
        SATYSQDJ["SATYSQDJ.F_STR01"] = response.STR01.get() ?: ""
        // F_DJZT is sent here as the number 0, while updateDJ sends the string "0".
        SATYSQDJ["SATYSQDJ.F_DJZT"] = 0
        SATYSQDJ["SATYSQDJ.F_ISMOBEL"] = "1"
        Data["SATYSQDJ"] = SATYSQDJ

        val body = JSONObject()
        body["Param"] = Param
        body["Data"] = Data
        return RetrofitClient.mServerApi.saveDocument(body)
    }

    /**
     * 获取业务数据
     */
    suspend fun queryCommonApplicationDatas(start: Int, rows: Int): HttpResult<CommonApplicationResponse> {
        // start and rows are sent as strings, so page 0 of 20 becomes "0" and "20".
        return RetrofitClient.mServerApi.queryCommonApplicationDatas(EnvironmentPreference.unitID, EnvironmentPreference.userID, start.toString(), rows.toString())
    }

    /**
     * 更新单据
     */
    suspend fun updateDJ(response: CommonApplicationData): HttpResult<FLOWTASKLIST> {
        // Same Param as saveDocument except that UNIT_ID is not added.
        val Param = JSONObject()
        Param["Product"] = "BusinessService"
        Param["MDL_ID"] = "SATYSQMODEL"
        Param["FLOW_ID"] = "SQ999"
        Param["NODE_ID"] = "start"
        Param["UserName"] = response.F_ZDR
        Param["UserCaption"] = response.F_ZDR_MC
        Param["SAVE_TO_SUBMIT"] = "0"

        val Data = JSONObject()
        val SATYSQDJ = JSONObject()
        SATYSQDJ["SATYSQDJ.F_GUID"] = response.GUID
        SATYSQDJ["SATYSQDJ.F_UNITID"] = response.UNITID
        SATYSQDJ["SATYSQDJ.F_ZZJG"] = response.ZZJG
        SATYSQDJ["SATYSQDJ.F_ZZJG_MC"] = response.ZZJG_MC
        SATYSQDJ["SATYSQDJ.F_SQSY"] = response.SQSY
        SATYSQDJ["SATYSQDJ.F_BMBH"] = response.F_YWBM
        SATYSQDJ["SATYSQDJ.F_DJLX"] = "SQ999"
        SATYSQDJ["SATYSQDJ.F_ZDR"] = response.F_ZDR
        SATYSQDJ["SATYSQDJ.F_ZDRMC"] = response.F_ZDR_MC
        // An empty DATE is replaced with today's yyyyMMdd and stored back on the caller's object,
        // so the value persists after the call.
        if (TextUtils.isEmpty(response.DATE)) response.DATE = TimeUtils.dateToFormat("yyyyMMdd", Date().time)
        SATYSQDJ["SATYSQDJ.F_DATE"] = response.DATE
        // F_ZDSJ is taken from the existing record rather than regenerated.
        SATYSQDJ["SATYSQDJ.F_ZDSJ"] = response.F_ZDSJ

        SATYSQDJ["SATYSQDJ.F_YWLX"] = response.YWLX ?: ""
        SATYSQDJ["SATYSQDJ.F_YWLXMC"] = response.YWLXMC ?: ""
        SATYSQDJ["SATYSQDJ.F_YWBM"] = response.F_YWBM
        SATYSQDJ["SATYSQDJ.F_YWBMMC"] = response.F_YWBM_MC
        SATYSQDJ["SATYSQDJ.F_BZ"] = "1001"
        SATYSQDJ["SATYSQDJ.F_NODEID"] = "SATYSQD"
        SATYSQDJ["SATYSQDJ.F_BK"] = response.F_BKBH
        SATYSQDJ["SATYSQDJ.F_FWML"] = "200000100040"

        SATYSQDJ["SATYSQDJ.F_TITLE"] = response.TITLE

        SATYSQDJ["SATYSQDJ.F_JE"] = response.JE

        SATYSQDJ["SATYSQDJ.F_NOTE"] = response.NOTE

        SATYSQDJ["SATYSQDJ.F_STR01"] = response.STR01.get() ?: ""
        SATYSQDJ["SATYSQDJ.F_DJZT"] = "0"
        // F_CHDATE is sent as epoch milliseconds, not as a formatted string.
        SATYSQDJ["SATYSQDJ.F_CHDATE"] = Date().time
        SATYSQDJ["SATYSQDJ.F_ISMOBEL"] = response.F_ISMOBEL
        // F_CRDATE of 0 is treated as unset and replaced with the current milliseconds; any other
        // value is sent unchanged.
        if (response.F_CRDATE == 0L) SATYSQDJ["SATYSQDJ.F_CRDATE"] = Date().time else if (response.F_CRDATE != 0L) SATYSQDJ["SATYSQDJ.F_CRDATE"] = response.F_CRDATE

        // F_DJBH is the one key written here without the "SATYSQDJ." prefix.
        SATYSQDJ["F_DJBH"] = response.DJBH

        Data["SATYSQDJ"] = SATYSQDJ
        // FORMEDITSTATUS "2" is sent only in the update body.
        Data["FORMEDITSTATUS"] = "2"

        val body = JSONObject()
        body["Param"] = Param
        body["Data"] = Data
        return RetrofitClient.mServerApi.updateDJ(body)
    }

    /**
     * 作废
     */
    suspend fun invalideDJ(guid: String): HttpResult<Void> {
        // Voiding sends only the guid under a lowercase "params" key with type "waste", not the
        // Param/Data shape used by save and update.
        val params = JSONObject()
        params["BIZ_QUERY"] = "1"
        params["guid"] = guid
        params["model"] = "SATYSQMODEL"
        params["Product"] = "BusinessService"
        params["type"] = "waste"
        val body = JSONObject()
        body["params"] = params
        return RetrofitClient.mServerApi.invalideDJ(body)
    }

}
