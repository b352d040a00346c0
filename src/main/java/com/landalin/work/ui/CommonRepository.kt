/*
 * Builds JSON request bodies for bill operations and sends them through the Retrofit clients in
 * RetrofitClient; the class extends BillOptRepository and keeps no state of its own. deleteImage,
 * loadImageUrl and submit return the server's HttpResult unchanged, so their callers must check
 * its code. loadStatusData unwraps its result itself and hands back a plain list. Every method is
 * a suspend function and must be called from a coroutine.
 */
package com.landalin.work.ui

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.http.HttpResultErrorException
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.billcommon.BillOptRepository
import com.landalin.billcommon.http.response.HistoryTaskData
import com.landalin.work.http.RetrofitClient
import com.landalin.work.response.base.CommonResponse
import com.landalin.work.response.base.ImageBean
import com.landalin.work.response.base.ImageBeanResponse

open class CommonRepository : BillOptRepository() {

    /**
     * 删除图片
     * @param imageBean 图片数据
     */
    suspend fun deleteImage(imageBean: ImageBean): HttpResult<Void> {
        // The request holds one image's two ids in a one-element "data" array next to a fixed
        // "params" object, e.g.
        // {"data":[{"F_YXGUID":…,"F_DJGUID":…}],"params":{"CCLX":"FILENET","SA_QYFP":"00"}}.
        val deleteJsonArray = JSONArray()
        val jsonitem = JSONObject()
        jsonitem["F_YXGUID"] = imageBean.F_YXGUID
        jsonitem["F_DJGUID"] = imageBean.F_DJGUID
        deleteJsonArray.add(jsonitem)
        val params = JSONObject()
        params["CCLX"] = "FILENET"
        params["SA_QYFP"] = "00"
        val body = JSONObject()
        body["data"] = deleteJsonArray
        body["params"] = params

        return RetrofitClient.mServerApi.deleteImage(body)
    }

    /**
     * 加载状态数据
     * @param guid 单据GUID
     * @return List<HistoryTaskData> 状态数据列表
     */
    suspend fun loadStatusData(guid: String?): MutableList<HistoryTaskData> {
        // A null response or a failure code throws; a success adds the rows, or one blank item
        // when data is empty.
        val historyTaskList: MutableList<HistoryTaskData> = ArrayList()
        // A null guid is sent as an empty string rather than as null.
        val result = RetrofitClient.mServerApi.loadStatusData(guid ?: "")
        result?.let {
            if (result.code == "0") {
                // The data field must hold a JSONArray for this cast to succeed; fastjson turns
                // each element into a HistoryTaskData.
                historyTaskList.addAll(
                    if (result.data != null)
                        (result.data as JSONArray).toJavaList(HistoryTaskData::class.java)
                    else {
                        val message =
                            BaseContext.getApplication().getString(R.string.text_baselibs_data_empty)
                        mutableListOf<HistoryTaskData>(HistoryTaskData())
                    }
                )
            } else {
                // A failure code is thrown with the server's message, as getResult does, so the
                // caller's httpLaunch shows it.
                val message = result.message ?: BaseContext.getApplication().getString(
                    R.string.text_baselibs_unknow_error
                )
                // A response with no code is reported with code "-1".
                throw HttpResultErrorException(result.code ?: "-1", message)
            }
        } ?: httpResultNull()
        return historyTaskList
    }

    /**
     * 获取图片地址
     * @param guid 单据guid
     * @return HttpResult<ImageBeanResponse>
     */
    suspend fun loadImageUrl(guid: String?): HttpResult<ImageBeanResponse> {
        val jsonobject = JSONObject()
        jsonobject["F_DJGUID"] = guid
        // Image addresses come from the mOSPImageServer client, not from mServerApi like the other
        // calls.
        return RetrofitClient.mOSPImageServer.loadImageUrl(jsonobject)
    }

    /**
     * 提交单据
     * @param commonResponse 申请单
     * @return HttpResult<JSONObject>
     */
    suspend fun submit(commonResponse: CommonResponse): HttpResult<JSONObject> {
        // The bill's GUID, UNITID and F_ZDR are sent as guid, unitid and user, with Product fixed
        // to "BusinessService", all nested under "params".
        val params = JSONObject()
        params["guid"] = commonResponse.GUID
        params["unitid"] = commonResponse.UNITID
        params["Product"] = "BusinessService"
        params["user"] = commonResponse.F_ZDR
        val body = JSONObject()
        body["params"] = params
        return RetrofitClient.mServerApi.sumitDJ(body)
    }
}
