/*
 * Fetches the approval records for one object guid from the server and turns each into a display
 * item with its time and a date label. The label drops the year when the record falls in the
 * current year. Only the first record carrying a given label is flagged, so a list can show each
 * date heading once.
 */
package com.landalin.billcommon.ui.handle_record

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.http.response.getResult
import com.landalin.billcommon.bean.HandleRecordItemBean
import com.landalin.billcommon.http.RetrofitClient
import java.util.Date

class HandleRecordRepository constructor(private val mRetrofitClient: RetrofitClient): BaseRepository() {

    /**
     * 获取审批记录
     */
    suspend fun loadAllApprov(guid:String): List<HandleRecordItemBean> {
        val dateArr = mutableListOf<String>()
        // The request body is nested as {"params": {"OBJ_GUID": guid}}.
        val param = JSONObject()
        val params= JSONObject()
        params["OBJ_GUID"]= guid
        param["params"] = params
        val response = mRetrofitClient.mServerApi.allApprov(param).getResult()
        val list: MutableList<HandleRecordItemBean> = mutableListOf()
        for (item in response){
            val handleRecordItemBean = HandleRecordItemBean()
            handleRecordItemBean.username = item.nodeName
            handleRecordItemBean.optNote = item.proNote
            handleRecordItemBean.optName = item.RESR_OUT_CAUSE
            handleRecordItemBean.optNodeName = item.NODE_TAG_NAME
            handleRecordItemBean.userId = item.userBH
            // Uses the processing time, then the operation time, and falls back to 0 (the epoch)
            // when both are null.
            val date = item.OP_PROC_TIME ?: item.OP_TIME ?: 0L
            handleRecordItemBean.optTime = TimeUtils.dateToFormat("HH:mm:ss",date)
            val optDate = if (TimeUtils.isThisYear(
                    Date().also {
                        it.time = date
                    }
                )
            ) {
                TimeUtils.dateToFormat("MM.dd", date)
            } else {
                TimeUtils.dateToFormat("yyyy.MM.dd", date)
            }
            // The check follows response order, so if two records share "03.15", only the earlier
            // one is flagged as first, even when other dates come between them.
            if (dateArr.contains(optDate)) {
                handleRecordItemBean.isFirstOptDate = false
            } else {
                dateArr.add(optDate)
                handleRecordItemBean.isFirstOptDate = true
            }
            handleRecordItemBean.optDate = optDate
            list.add(handleRecordItemBean)
        }
        return list
    }
}
