/*
 * Requests one page of agents for the current unit, accumulating pages in agentListData and
 * counting loaded pages in mIndex. finishRefreshEvent is set when offline and from the request's
 * finallyCallback, so the list screen can stop its indicators.
 */
package com.landalin.me.ui.authorize.approve.select

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.http.AgentApi
import com.landalin.me.ui.grant.model.data.Agent
import com.landalin.network.utils.NetWorkUtils

class AgentListSelectViewModel(
    private val api: AgentApi
) : BaseAgentSelectViewModel() {
    /**
     * This counts pages loaded since the last reset, and the fragment sends it as the next START.
     */
    var mIndex = 0
    val agentListData = MutableLiveData<List<Agent>>()
    val finishRefreshEvent = MutableLiveData<Boolean>()

    fun getAgentData(index: Int) {
        // Returns before any request when offline, after sending finishRefreshEvent.
        if (!NetWorkUtils.getNETWORK_ENABLE()) {
            ToastyUtils.showError(getString(com.landalin.billcommon.R.string.text_net_fail))
            finishRefreshEvent.value = true
            return
        }
        httpLaunch({
            val jsonObject = JSONObject()
            jsonObject.put("UNITID", EnvironmentPreference.getUnitID())
            jsonObject.put("START", index)//分页查询起始偏移
            jsonObject.put("ROWS", 50)
            val result = api.loadAgentData(jsonObject)
            if ("0" == result.code) {
                if (result.data != null) {
                    val data = result.data
                    // The index advances only when data is present, so an empty or failed response
                    // leaves it unchanged and the next load-more asks for the same page. For
                    // example, after a refresh mIndex is 1, and load-more sends START 1.
                    mIndex++
                    val agentList = agentListData.getOrCreateListValue()
                    // Page 0 replaces the list, and later pages append to it.
                    if (index == 0) agentList.clear()
                    data?.UserData?.let {
                        agentList.addAll(it)
                    }
                    // Setting the same list instance still notifies observers, which pushes the
                    // appended page to the adapter.
                    agentListData.value = agentList
                } else {
                    val baseEmptyData = BaseContext.getApplication()
                        .getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    showErrorToasty(baseEmptyData)
                }
            } else {
                val errorMsg = result.message
                    ?: BaseContext.getApplication()
                        .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                showErrorToasty(errorMsg)
            }
        }, finallyCallback = {
            finishRefreshEvent.value = true
        })
    }

}
