/*
 * Builds the network requests for meeting applications under business type "0004", model
 * "SAHYSQMODEL" and flow "SQ003": a paged list query, saving a new bill, invalidating one, and
 * updating an existing one. Saving and updating both flatten MeetApplicationData into a header
 * object with "SAHYDJ."-prefixed keys. Its cost lines go under ITEM_DATA_SET.SAHYFL, and the whole
 * is wrapped together with a Param block naming the model, flow, node and user. Both recompute the
 * header amount JE from the lines and write it back into the object passed in, so the caller sees
 * the new total.
 */
package com.landalin.work.ui.meeting

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.http.RetrofitClient
import com.landalin.work.response.common.FLOWTASKLIST
import com.landalin.work.response.meet.MeetApplicationData
import com.landalin.work.response.meet.MeetApplicationResponse
import com.landalin.work.ui.CommonRepository
import java.util.Date

class MeetApplicationRepository : CommonRepository() {

    /**
     * Paging is passed straight through as start and rows. Unit and user ids come from
     * EnvironmentPreference, not from the caller.
     */
    suspend fun queryMeetApplicationData(start: Int, rows: Int): HttpResult<MeetApplicationResponse> {
        return RetrofitClient.mServerApi.queryMeetList(
            EnvironmentPreference.getUnitID(),
            EnvironmentPreference.getUserID(),
            "0004", start, rows
        )
    }

    suspend fun saveMeetApplication(meetApplicationData: MeetApplicationData): HttpResult<FLOWTASKLIST> {

        val itemDataSet = JSONObject()
        val saveBody = JSONObject()
        val saveData = JSONArray()

        // Sums the line amounts. For example, lines with JE "100" and "50.5" give 150.5, stored as
        // "150.5". An empty list gives "0.0", and a non-numeric JE throws NumberFormatException
        // before any request is sent.
        var totalJe = 0.0
        meetApplicationData.list.forEach {

            totalJe += it.JE.toDouble()
            val item = JSONObject()

            item["F_GUID"] = meetApplicationData.GUID
            item["F_UNITID"] = meetApplicationData.UNITID
            // Each line is dated with today's date as yyyyMMdd, not with any date held in the
            // data.
            item["F_DATE"] = TimeUtils.dateToFormat("yyyyMMdd", Date().time)
            item["F_ZZJG"] = meetApplicationData.ZZJG
            item["F_YWBM"] = meetApplicationData.F_YWBM
            item["F_YWBMMC"] = meetApplicationData.F_YWBM_MC
            item["F_YWLX"] = "0004"
            item["F_JE"] = it.JE.toDouble()
            item["F_FYXM"] = it.F_BH

            saveData.add(item)
        }

        // Mutates the caller's object, so its JE matches what is sent.
        meetApplicationData.JE = totalJe.toString()
        itemDataSet["SAHYFL"] = saveData

        val param = JSONObject()
        param["Product"] = "BusinessService"
        param["MDL_ID"] = "SAHYSQMODEL"
        param["FLOW_ID"] = "SQ003"
        param["NODE_ID"] = "start"
        param["UserName"] = meetApplicationData.F_ZDR
        param["UserCaption"] = meetApplicationData.F_ZDR_MC
        param["SAVE_TO_SUBMIT"] = "0"
        param["UNIT_ID"] = meetApplicationData.UNITID

        val dataMap = JSONObject()
        val sahydj = JSONObject()

        sahydj["SAHYDJ.F_GUID"] = meetApplicationData.GUID
        sahydj["SAHYDJ.F_UNITID"] = meetApplicationData.UNITID
        sahydj["SAHYDJ.F_ZZJG"] = meetApplicationData.ZZJG
        sahydj["SAHYDJ.F_ZZJG_MC"] = meetApplicationData.ZZJG_MC
        sahydj["SAHYDJ.F_SQSY"] = meetApplicationData.SQSY
        // JE was assigned just above, so it is parsed back to a Double here. The "0.0" string is
        // used only when JE is null.
        sahydj["SAHYDJ.F_JE"] = meetApplicationData.JE?.toDouble() ?: "0.0"
        sahydj["SAHYDJ.F_DJLX"] = "SQ003"
        sahydj["SAHYDJ.F_ZDR"] = meetApplicationData.F_ZDR
        sahydj["SAHYDJ.F_ZDRMC"] = meetApplicationData.F_ZDR_MC
        // The bill date (yyyyMMdd) and the creation timestamp (yyyyMMddHHmmss) both come from the
        // current clock at the moment the request is built.
        sahydj["SAHYDJ.F_DATE"] = TimeUtils.dateToFormat("yyyyMMdd", Date().time)
        sahydj["SAHYDJ.F_ZDSJ"] = TimeUtils.dateToFormat("yyyyMMddHHmmss", Date().time)
        sahydj["SAHYDJ.F_YWLX"] = "0004"
        sahydj["SAHYDJ.F_BMBH"] = meetApplicationData.F_YWBM
        sahydj["SAHYDJ.F_BMMC"] = meetApplicationData.F_YWBM_MC
        sahydj["SAHYDJ.F_YWBM"] = meetApplicationData.F_YWBM
        sahydj["SAHYDJ.F_YWBMMC"] = meetApplicationData.F_YWBM_MC
        sahydj["SAHYDJ.F_HYNR"] = meetApplicationData.F_HYNR
        sahydj["SAHYDJ.F_HYLX"] = meetApplicationData.F_HYLX
        sahydj["SAHYDJ.F_HYJB"] = meetApplicationData.F_HYJB
        sahydj["SAHYDJ.F_HYDD"] = meetApplicationData.F_HYDD
        sahydj["SAHYDJ.F_JTDZ"] = meetApplicationData.F_JTDZ
        sahydj["SAHYDJ.F_KSRQ"] = meetApplicationData.KSRQ
        sahydj["SAHYDJ.F_JSRQ"] = meetApplicationData.JSRQ
        sahydj["SAHYDJ.F_RS"] = meetApplicationData.F_RS
        sahydj["SAHYDJ.F_GZ_RS"] = meetApplicationData.F_GZ_RS
        sahydj["SAHYDJ.F_FWML"] = "200000100030"
        sahydj["SAHYDJ.F_TITLE"] = "主办会议申请"
        sahydj["SAHYDJ.F_TABN"] = "SAHYDJ"
        sahydj["SAHYDJ.F_BKBH"] = meetApplicationData.F_BKBH
        // A null STR01 value is sent as an empty string.
        sahydj["SAHYDJ.F_STR01"] = meetApplicationData.STR01.get() ?: ""
        sahydj["SAHYDJ.F_SFCB"] = "0"
        sahydj["SAHYDJ.F_DJZT"] = "0"
        sahydj["SAHYDJ.F_ISMOBEL"] = "1"

        // The line items are nested inside the header object, and the header sits under the
        // "SAHYDJ" key of Data.
        sahydj["ITEM_DATA_SET"] = itemDataSet
        dataMap["SAHYDJ"] = sahydj

            saveBody["Param"] = param
            saveBody["Data"] = dataMap

            return RetrofitClient.mServerApi.saveDocument(saveBody)
    }

    /**
     * Sends the bill's guid with type "waste" and the meeting model, wrapped under a "params" key.
     */
    suspend fun invalidateDJ(guid: String): HttpResult<Void> {
        val params = JSONObject()
        params["BIZ_QUERY"] = "1"
        params["guid"] = guid
        params["model"] = "SAHYSQMODEL"
        params["Product"] = "BusinessService"
        params["type"] = "waste"
        val body = JSONObject()
        body["params"] = params
        return RetrofitClient.mServerApi.invalideDJ(body)
    }

    /**
     * Unlike save, the Param block here has no UNIT_ID. Lines carry their own number, F_CRDATE and
     * a change time in epoch milliseconds. The header keeps the bill's stored DATE, ZDSJ, TITLE,
     * DJLX and F_ISMOBEL instead of fresh values, and Data adds FORMEDITSTATUS "2".
     */
    suspend fun updateDj(meetApplicationData: MeetApplicationData): HttpResult<FLOWTASKLIST> {
        val param = JSONObject()
        param["Product"] = "BusinessService"
        param["MDL_ID"] = "SAHYSQMODEL"
        param["FLOW_ID"] = "SQ003"
        param["NODE_ID"] = "start"
        param["UserName"] = meetApplicationData.F_ZDR
        param["UserCaption"] = meetApplicationData.F_ZDR_MC
        param["SAVE_TO_SUBMIT"] = "0"

        val saveData = JSONArray()

        var totalJe = 0.0
        meetApplicationData.list.forEach {

            val item = JSONObject()

            item["F_GUID"] = meetApplicationData.GUID
            // The change time is the current epoch milliseconds, while each line's creation date
            // is kept from the line itself.
            item["SAHYFL.F_CHDATE"] = Date().time
            item["SAHYFL.F_CRDATE"] = it.F_CRDATE
            item["F_DJBH"] = meetApplicationData.DJBH
            item["F_FLBH"] = it.F_FLBH
            item["F_UNITID"] = meetApplicationData.UNITID
            item["F_DATE"] = TimeUtils.dateToFormat("yyyyMMdd", Date().time)
            item["F_ZZJG"] = meetApplicationData.ZZJG
            item["F_YWBM"] = meetApplicationData.F_YWBM
            item["F_YWBMMC"] = meetApplicationData.F_YWBM_MC
            item["F_YWLX"] = "0004"
            // Here the line amount is sent as the original string, whereas save converts it to a
            // Double.
            item["F_JE"] = it.JE
            item["F_FYXM"] = it.F_BH

            saveData.add(item)
            // The total is added after the item is appended. A non-numeric JE still throws, which
            // aborts the whole call before any request is sent.
            totalJe += it.JE.toDouble()
        }

        meetApplicationData.JE = totalJe.toString()


        val sahydj = JSONObject()

        sahydj["SAHYDJ.F_GUID"] = meetApplicationData.GUID
        sahydj["SAHYDJ.F_CHDATE"] = Date().time
        // A missing creation date falls back to the current time
        if(meetApplicationData.F_CRDATE == 0L) {
            sahydj["SAHYDJ.F_CRDATE"] = Date().time
        }else{
            sahydj["SAHYDJ.F_CRDATE"] = meetApplicationData.F_CRDATE
        }
        sahydj["F_DJBH"] = meetApplicationData.DJBH
        sahydj["SAHYDJ.F_UNITID"] = meetApplicationData.UNITID
        sahydj["SAHYDJ.F_ZZJG"] = meetApplicationData.ZZJG
        sahydj["SAHYDJ.F_ZZJG_MC"] = meetApplicationData.ZZJG_MC
        sahydj["SAHYDJ.F_SQSY"] = meetApplicationData.SQSY
        // JE now holds the total recomputed above as a string, for example "150.5", not a Double
        // as in save.
        sahydj["SAHYDJ.F_JE"] = meetApplicationData.JE
        sahydj["SAHYDJ.F_DJLX"] = meetApplicationData.DJLX
        sahydj["SAHYDJ.F_ZDR"] = meetApplicationData.F_ZDR
        sahydj["SAHYDJ.F_ZDRMC"] = meetApplicationData.F_ZDR_MC
        sahydj["SAHYDJ.F_DATE"] = meetApplicationData.DATE
        sahydj["SAHYDJ.F_ZDSJ"] = meetApplicationData.ZDSJ
        sahydj["SAHYDJ.F_YWLX"] = "0004"
        sahydj["SAHYDJ.F_BMBH"] = meetApplicationData.F_YWBM
        sahydj["SAHYDJ.F_BMMC"] = meetApplicationData.F_YWBM_MC
        sahydj["SAHYDJ.F_YWBM"] = meetApplicationData.F_YWBM
        sahydj["SAHYDJ.F_YWBMMC"] = meetApplicationData.F_YWBM_MC
        sahydj["SAHYDJ.F_HYNR"] = meetApplicationData.F_HYNR
        sahydj["SAHYDJ.F_HYLX"] = meetApplicationData.F_HYLX
        sahydj["SAHYDJ.F_HYJB"] = meetApplicationData.F_HYJB
        sahydj["SAHYDJ.F_HYDD"] = meetApplicationData.F_HYDD
        sahydj["SAHYDJ.F_JTDZ"] = meetApplicationData.F_JTDZ
        sahydj["SAHYDJ.F_KSRQ"] = meetApplicationData.KSRQ
        sahydj["SAHYDJ.F_JSRQ"] = meetApplicationData.JSRQ
        sahydj["SAHYDJ.F_RS"] = meetApplicationData.F_RS
        sahydj["SAHYDJ.F_GZ_RS"] = meetApplicationData.F_GZ_RS
        sahydj["SAHYDJ.F_FWML"] = "200000100030"
        sahydj["SAHYDJ.F_TITLE"] = meetApplicationData.TITLE
        sahydj["SAHYDJ.F_TABN"] = "SAHYDJ"
        sahydj["SAHYDJ.F_BKBH"] = meetApplicationData.F_BKBH
        // STR01 is sent as it is, so a null value stays null, unlike in save.
        sahydj["SAHYDJ.F_STR01"] = meetApplicationData.STR01.get()
        sahydj["SAHYDJ.F_SFCB"] = "0"
        sahydj["SAHYDJ.F_ISMOBEL"] = meetApplicationData.F_ISMOBEL
        sahydj["SAHYDJ.F_DJZT"] = "0"

        val itemDataSet = JSONObject()
        itemDataSet["SAHYFL"] = saveData
        sahydj["ITEM_DATA_SET"] = itemDataSet

        val dataMap = JSONObject()
        dataMap["SAHYDJ"] = sahydj
        // Only the update payload carries this edit-status flag; save omits it.
        dataMap["FORMEDITSTATUS"] = "2"

        val saveBody = JSONObject()
        saveBody["Param"] = param
        saveBody["Data"] = dataMap

        return RetrofitClient.mServerApi.updateDJ(saveBody)
    }


}
