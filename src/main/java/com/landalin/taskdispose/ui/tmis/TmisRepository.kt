/*
 * Builds the request for the Tmis task list. The request is a JSON object whose "params" holds the
 * current user's ID and caption, a fixed extra condition, and the filter clause that the inherited
 * getDoWhereString derives from the FilterModel.
 */
package com.landalin.taskdispose.ui.tmis

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.response.FlowTaskResponse
import com.landalin.taskdispose.bean.FilterModel
import com.landalin.taskdispose.http.RetrofitClient
import com.landalin.taskdispose.ui.basebill.TaskBillRepository

class TmisRepository : TaskBillRepository() {
    suspend fun loadTmisTask(filter: FilterModel? = null): HttpResult<FlowTaskResponse> {
        return RetrofitClient.mTaskApi.loadTmisTask(JSONObject().apply {
            put("params", JSONObject().apply {
                put("UserName", EnvironmentPreference.getUserID())
                put("UserCaption", EnvironmentPreference.getUserCaption())
                // This condition is sent with every request, whatever the filter.
                put("ADDWHERE", "EXT_STR10<> '1' AND EXT_STR07 <> '1'")
                put("DOWHERE",getDoWhereString(filter))
            })
        })
    }
}
