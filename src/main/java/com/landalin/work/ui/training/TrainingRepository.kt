/*
 * Builds the requests for a training application bill and sends them through
 * RetrofitClient.mServerApi: a paged list query, a first save, an update and a void by guid. Save
 * and update both assemble a JSON body with a Param object (model, flow, start node, user) and a
 * Data object whose SAHYDJ entry holds the header fields plus ITEM_DATA_SET.SAHYFL, one item per
 * charge in the data's list. Both also sum the charges' JE values and write the total back into
 * trainingApplicationData.JE before the header reads it, so the caller's object is changed by the
 * call. Update differs by reusing stored values such as dates, bill number and type, and by adding
 * FORMEDITSTATUS.
 */
package com.landalin.work.ui.training

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.http.RetrofitClient
import com.landalin.work.response.common.FLOWTASKLIST
import com.landalin.work.response.meet.ChargesResponse
import com.landalin.work.response.training.TrainingApplicationData
import com.landalin.work.response.training.TrainingResponse
import com.landalin.work.ui.CommonRepository

import java.util.Date

/**
 * Adds the list, save, update and void calls on top of CommonRepository and keeps no state of its
 * own between calls.
 */
class TrainingRepository : CommonRepository() {
    /**
     * 查询主办培训申请列表
     */
    suspend fun queryTrainingData(
        pageNum: Int,
        pageCount: Int): HttpResult<TrainingResponse> {
        // Unit and user come from EnvironmentPreference rather than from parameters, and "0005" is
        // the same business type code written into every save and update item; pageNum and
        // pageCount pass through unchanged.
        return RetrofitClient.mServerApi.queryTrainingList(
            EnvironmentPreference.unitID,
            EnvironmentPreference.userID,
            "0005", pageNum, pageCount
        )
    }

    //保存单据信息
    suspend fun saveTrainingData(trainingApplicationData:TrainingApplicationData):HttpResult<FLOWTASKLIST>{
        val paramObject = JSONObject()
        val itemDataSet = JSONObject()
        val requestBody = JSONObject()
        val itemArray = JSONArray()
        // SAVE_TO_SUBMIT is "0" here and in updateDj, and UNIT_ID is set only by this method, not
        // by updateDj.
        paramObject["Product"] = "BusinessService"
        paramObject["MDL_ID"] = "SAPXSQMODEL"
        paramObject["FLOW_ID"] = "SQ004"
        paramObject["NODE_ID"] = "start"
        paramObject["UserName"] = trainingApplicationData.F_ZDR
        paramObject["UserCaption"] = trainingApplicationData.F_ZDR_MC
        paramObject["SAVE_TO_SUBMIT"] = "0"
        paramObject["UNIT_ID"] = trainingApplicationData.UNITID
        // Running sum of charge amounts; it stays 0.0 when the list is empty, so JE becomes "0.0"
        // and SAHYFL is sent as an empty array.
        var totalAmount = 0.0
        val iterator = trainingApplicationData.list.iterator()

        while(iterator.hasNext()) {
            val charge: ChargesResponse = iterator.next()
            val item = JSONObject()
            item["F_GUID"] = trainingApplicationData.GUID
            item["F_UNITID"] = trainingApplicationData.UNITID
            // Each item is stamped with the current time formatted as yyyyMMdd, taken anew on
            // every pass of the loop.
            item["F_DATE"] = TimeUtils.dateToFormat("yyyyMMdd", Date().time)
            item["F_ZZJG"] = trainingApplicationData.ZZJG
            item["F_YWBM"] = trainingApplicationData.F_YWBM
            item["F_YWBMMC"] = trainingApplicationData.F_YWBM_MC
            item["F_YWLX"] = "0005"
            item["F_JE"] = charge.JE
            item["F_FYXM"] = charge.F_BH
            itemArray.add(item)
            totalAmount += charge.JE.toDouble()
        }

        // The total is written back into the caller's object and then read into SAHYDJ.F_JE below,
        // so this must happen before the header is built; amounts 100 and 50 give "150.0".
        trainingApplicationData.JE = totalAmount.toString()
        // The items go under ITEM_DATA_SET.SAHYFL, which is attached to the SAHYDJ header just
        // before the body is finished.
        itemDataSet["SAHYFL"] = itemArray
        val dataObject = JSONObject()
        val billObject = JSONObject()
        billObject["SAHYDJ.F_GUID"] = trainingApplicationData.GUID
        billObject["SAHYDJ.F_UNITID"] = trainingApplicationData.UNITID
        billObject["SAHYDJ.F_ZZJG"] = trainingApplicationData.ZZJG
        billObject["SAHYDJ.F_ZZJG_MC"] = trainingApplicationData.ZZJG_MC
        billObject["SAHYDJ.F_SQSY"] = trainingApplicationData.SQSY
        billObject["SAHYDJ.F_JE"] = trainingApplicationData.JE
        billObject["SAHYDJ.F_DJLX"] = "SQ004"
        billObject["SAHYDJ.F_ZDR"] = trainingApplicationData.F_ZDR
        billObject["SAHYDJ.F_ZDRMC"] = trainingApplicationData.F_ZDR_MC
        // Bill date and making time are taken from the clock at save time, not from the input
        // object.
        billObject["SAHYDJ.F_DATE"] = TimeUtils.dateToFormat("yyyyMMdd")
        billObject["SAHYDJ.F_ZDSJ"] = TimeUtils.dateToFormat("yyyyMMddHHmmss")
        billObject["SAHYDJ.F_YWLX"] = "0005"
        billObject["SAHYDJ.F_BMBH"] = trainingApplicationData.F_YWBM
        billObject["SAHYDJ.F_BMMC"] = trainingApplicationData.F_YWBM_MC
        billObject["SAHYDJ.F_YWBM"] = trainingApplicationData.F_YWBM
        billObject["SAHYDJ.F_YWBMMC"] = trainingApplicationData.F_YWBM_MC
        billObject["SAHYDJ.F_HYNR"] = trainingApplicationData.F_HYNR
        billObject["SAHYDJ.F_PXXS"] = trainingApplicationData.F_PXXS
        billObject["SAHYDJ.F_PXJGXZ"] = trainingApplicationData.F_PXJGXZ
        billObject["SAHYDJ.F_PXJG"] = trainingApplicationData.F_PXJG
        billObject["SAHYDJ.F_HYDD"] = trainingApplicationData.F_HYDD
        billObject["SAHYDJ.F_KSRQ"] = trainingApplicationData.KSRQ
        billObject["SAHYDJ.F_JSRQ"] = trainingApplicationData.JSRQ
        billObject["SAHYDJ.F_RS"] = trainingApplicationData.F_RS
        billObject["SAHYDJ.F_GZ_RS"] = trainingApplicationData.F_GZ_RS
        billObject["SAHYDJ.F_FWML"] = "200000100030"
        billObject["SAHYDJ.F_TITLE"] = "主办培训申请"
        billObject["SAHYDJ.F_TABN"] = "SAHYDJ"
        billObject["SAHYDJ.F_BKBH"] = trainingApplicationData.F_BKBH
        // A null STR01 value becomes an empty string so this key always has a value; updateDj
        // sends get() as it is.
        billObject["SAHYDJ.F_STR01"] = if (trainingApplicationData.STR01.get() != null) trainingApplicationData.STR01.get() else ""
        billObject["SAHYDJ.F_SFCB"] = "0"
        billObject["SAHYDJ.F_DJZT"] = "0"
        billObject["SAHYDJ.F_ISMOBEL"] = "1"
        billObject["ITEM_DATA_SET"] = itemDataSet
        dataObject["SAHYDJ"] = billObject
        requestBody["Param"] = paramObject
        requestBody["Data"] = dataObject
        // The body has two top-level keys, Param and Data, and is sent as a single saveDocument
        // call.
        return RetrofitClient.mServerApi.saveDocument(requestBody)
    }

    //更新单据信息
    suspend fun updateDj(trainingApplicationData:TrainingApplicationData): HttpResult<FLOWTASKLIST> {
        // Same Param values as the save request except that UNIT_ID is not included.
        val paramObject = JSONObject()
        paramObject["Product"] = "BusinessService"
        paramObject["MDL_ID"] = "SAPXSQMODEL"
        paramObject["FLOW_ID"] = "SQ004"
        paramObject["NODE_ID"] = "start"
        paramObject["UserName"] = trainingApplicationData.F_ZDR
        paramObject["UserCaption"] = trainingApplicationData.F_ZDR_MC
        paramObject["SAVE_TO_SUBMIT"] = "0"

        val itemArray = JSONArray()
        var totalAmount = 0.0
        val iterator = trainingApplicationData.list.iterator()

        while(iterator.hasNext()) {
            val charge: ChargesResponse = iterator.next()
            val item = JSONObject()
            item["F_GUID"] = trainingApplicationData.GUID
            // The change time is the current epoch milliseconds, while the creation date and
            // F_FLBH are copied from the stored charge.
            item["SAHYFL.F_CHDATE"] = Date().time
            item["SAHYFL.F_CRDATE"] = charge.F_CRDATE
            item["F_DJBH"] = trainingApplicationData.DJBH
            item["F_FLBH"] = charge.F_FLBH
            item["F_UNITID"] = trainingApplicationData.UNITID
            // Unlike save, the item date is the bill's stored DATE rather than today's date.
            item["F_DATE"] = trainingApplicationData.DATE
            item["F_ZZJG"] = trainingApplicationData.ZZJG
            item["F_YWBM"] = trainingApplicationData.F_YWBM
            item["F_YWBMMC"] = trainingApplicationData.F_YWBM_MC
            item["F_YWLX"] = "0005"
            item["F_JE"] = charge.JE
            item["F_FYXM"] = charge.F_BH
            itemArray.add(item)
            totalAmount += charge.JE.toDouble()
        }


        trainingApplicationData.JE = totalAmount.toString()

        val dataObject = JSONObject()
        val billObject = JSONObject()
        billObject["SAHYDJ.F_GUID"] = trainingApplicationData.GUID
        billObject["SAHYDJ.F_CHDATE"] = Date().time
        // 没有创建时间时使用当前时间
        var noCreateDate = false
        // An F_CRDATE of 0 counts as no creation time, so the current time in milliseconds is
        // sent; any other value is sent unchanged.
        if (trainingApplicationData.F_CRDATE==0L) noCreateDate = true
        if (noCreateDate) {
            billObject["SAHYDJ.F_CRDATE"] = Date().time
        } else if (!noCreateDate) {
            billObject["SAHYDJ.F_CRDATE"] = trainingApplicationData.F_CRDATE
        }

        // This bill number key has no SAHYDJ. prefix, unlike the other header keys.
        billObject["F_DJBH"] = trainingApplicationData.DJBH
        billObject["SAHYDJ.F_UNITID"] = trainingApplicationData.UNITID
        billObject["SAHYDJ.F_ZZJG"] = trainingApplicationData.ZZJG
        billObject["SAHYDJ.F_ZZJG_MC"] = trainingApplicationData.ZZJG_MC
        billObject["SAHYDJ.F_SQSY"] = trainingApplicationData.SQSY
        billObject["SAHYDJ.F_JE"] = trainingApplicationData.JE
        billObject["SAHYDJ.F_DJLX"] = trainingApplicationData.DJLX
        billObject["SAHYDJ.F_ZDR"] = trainingApplicationData.F_ZDR
        billObject["SAHYDJ.F_ZDRMC"] = trainingApplicationData.F_ZDR_MC
        // Date, making time, title, bill type and mobile flag are reused from the stored bill,
        // whereas save fills them from the clock or constants.
        billObject["SAHYDJ.F_DATE"] = trainingApplicationData.DATE
        billObject["SAHYDJ.F_ZDSJ"] = trainingApplicationData.F_ZDSJ
        billObject["SAHYDJ.F_YWLX"] = "0005"
        billObject["SAHYDJ.F_BMBH"] = trainingApplicationData.F_YWBM
        billObject["SAHYDJ.F_BMMC"] = trainingApplicationData.F_YWBM_MC
        billObject["SAHYDJ.F_YWBM"] = trainingApplicationData.F_YWBM
        billObject["SAHYDJ.F_YWBMMC"] = trainingApplicationData.F_YWBM_MC
        billObject["SAHYDJ.F_HYNR"] = trainingApplicationData.F_HYNR
        billObject["SAHYDJ.F_PXXS"] = trainingApplicationData.F_PXXS
        billObject["SAHYDJ.F_PXJGXZ"] = trainingApplicationData.F_PXJGXZ
        billObject["SAHYDJ.F_PXJG"] = trainingApplicationData.F_PXJG
        billObject["SAHYDJ.F_HYDD"] = trainingApplicationData.F_HYDD
        billObject["SAHYDJ.F_KSRQ"] = trainingApplicationData.KSRQ
        billObject["SAHYDJ.F_JSRQ"] = trainingApplicationData.JSRQ
        billObject["SAHYDJ.F_RS"] = trainingApplicationData.F_RS
        billObject["SAHYDJ.F_GZ_RS"] = trainingApplicationData.F_GZ_RS
        billObject["SAHYDJ.F_FWML"] = "200000100030"
        billObject["SAHYDJ.F_TITLE"] = trainingApplicationData.F_TITLE
        billObject["SAHYDJ.F_TABN"] = "SAHYDJ"
        billObject["SAHYDJ.F_BKBH"] = trainingApplicationData.F_BKBH
        billObject["SAHYDJ.F_STR01"] = trainingApplicationData.STR01.get()
        billObject["SAHYDJ.F_SFCB"] = "0"
        billObject["SAHYDJ.F_DJZT"] = "0"
        billObject["SAHYDJ.F_ISMOBEL"] = trainingApplicationData.F_ISMOBEL
        val itemDataSet = JSONObject()
        itemDataSet["SAHYFL"] = itemArray
        billObject["ITEM_DATA_SET"] = itemDataSet
        dataObject["SAHYDJ"] = billObject
        // FORMEDITSTATUS "2" sits beside SAHYDJ in Data rather than inside it, and the save
        // request has no such key.
        dataObject["FORMEDITSTATUS"] = "2"
        val requestBody = JSONObject()
        requestBody["Param"] = paramObject
        requestBody["Data"] = dataObject
        // Sent to updateDJ rather than saveDocument; both calls return a FLOWTASKLIST result.
        return RetrofitClient.mServerApi.updateDJ(requestBody)
    }


    //作废单据
    suspend fun invalidateDJ(guid: String): HttpResult<Void> {
        val paramObject = JSONObject()
        // Voiding uses a different body shape: a lower-case params object holding the guid, model
        // and type "waste", instead of Param and Data.
        paramObject["BIZ_QUERY"] = "1"
        paramObject["guid"] = guid
        paramObject["model"] = "SAPXSQMODEL"
        paramObject["Product"] = "BusinessService"
        paramObject["type"] = "waste"
        val requestBody = JSONObject()
        requestBody["params"] = paramObject
        return RetrofitClient.mServerApi.invalideDJ(requestBody)
    }



}
