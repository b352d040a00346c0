/*
 * Fetches one page of approval logs and regroups the entries by date into approveLogDateList,
 * which the activity's outer list binds to. getApproveLog adds page and number to the caller's
 * JSON parameters. On success it rebuilds the whole grouped list, and it merges in the earlier
 * groups unless page is 1. finishRefresh is set after each request so the activity can stop its
 * spinners.
 */
package com.landalin.fsmobile.ui.approve

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.fsmobile.http.RetrofitClient
import com.landalin.fsmobile.ui.approve.model.data.ApproveLog
import com.landalin.fsmobile.ui.approve.model.data.ApproveLogDate

import java.util.ArrayList
import java.util.TreeMap

class ApproveLogViewModel: BaseViewModel() {

    val approveLogDateList = MutableLiveData<List<ApproveLogDate>>(ArrayList())

    val finishRefresh = MutableLiveData(false)

    /**
     * The activity sets this to 1 on refresh and increments it on load-more; it is read here when
     * the request is built.
     */
    var page = 1

    fun getApproveLog(paramsJson: String){
        startGlobalLoading()
        val paramsMap = JSON.parseObject(paramsJson).innerMap
        paramsMap["page"] = page
        paramsMap["number"] = 10 //分页加载，每页10条数据
        httpLaunch({
            val httpRes = RetrofitClient.mServerApi.getApproveLog(paramsMap)
            if (httpRes != null){
                // Only code "0" counts as success. If data is null, a toast shows the empty-data
                // message; any other code shows the server message, or a generic error if there is
                // none.
                if ("0" == httpRes.code){
                    if (httpRes.data != null){
                        val newApproveLog = httpRes.data
                        // Date keys sort as integers, largest first: for keys "7" and "3" the
                        // comparison is 3 - 7 = -4, so "7" comes first. An F_DATE that is not
                        // numeric throws.
                        val newMap = TreeMap<String, MutableList<ApproveLog>> { k1, k2 ->
                            k2.toInt() - k1.toInt()
                        }
                        approveLogDateList.value?.run {
                            // On later pages the existing groups are reused, so new entries with
                            // an already known date are appended to that same list object in
                            // place.
                            if (page != 1){
                                for (logDate in this){
                                    newMap[logDate.date] = logDate.approveLogList as MutableList<ApproveLog>
                                }
                            }
                        }
                        newApproveLog.datalist.forEach {
                            if (newMap[it.F_DATE] == null){
                                newMap[it.F_DATE] = ArrayList()
                            }
                            newMap[it.F_DATE]?.add(it)
                        }
                        val newList = ArrayList<ApproveLogDate>()
                        newMap.forEach {
                            newList.add(ApproveLogDate(it.key, it.value))
                        }
                        approveLogDateList.value = newList
                    }else{
                        showErrorToasty(BaseContext.getApplication().getString(R.string.text_baselibs_data_empty))
                    }
                }else{
                    showErrorToasty(httpRes.message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
                }
            }else{
                httpResultNull()
            }
        }, finallyCallback = {
            finishRefresh.value = true
            stopGlobalLoading()
        })
    }
}
