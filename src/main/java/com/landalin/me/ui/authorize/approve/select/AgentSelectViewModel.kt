/*
 * Backs the picker's search box and chooses its starting tab. Each text change starts a network
 * search scoped to the current unit, and clearing the text empties the result list. A sequence
 * counter makes sure only the newest request can publish. Results replace the contents of one
 * reused list, which is then re-set on agentSearchResult to notify observers. Focus changes on the
 * search box drive searchResultVisible.
 */
package com.landalin.me.ui.authorize.approve.select

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.dbflow5.config.FlowManager
import com.dbflow5.query.SQLite
import com.landalin.basecode.BaseContext
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.BindingConsumer
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.dbmodule.FMISAppDatabase
import com.landalin.dbmodule.tables.bean.AgentSelectHistory
import com.landalin.dbmodule.tables.bean.AgentSelectHistory_Table
import com.landalin.me.http.AgentApi
import com.landalin.me.ui.grant.model.data.Agent
import com.landalin.network.utils.NetWorkUtils

class AgentSelectViewModel(
    private val api: AgentApi) : BaseAgentSelectViewModel() {

    val agentSearchResult: MutableLiveData<List<Agent>> = MutableLiveData()
    val searchResultVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val tabPageEvent: MutableLiveData<Int> = MutableLiveData()
    /**
     * Raised by every new search and every clear. A request publishes only if its captured value
     * still matches. For example, typing "a" gives 1 and "ab" gives 2, so a late reply for "a"
     * sees 1 ≠ 2 and is dropped.
     */
    private var searchSeq = 0
    var onFocusChangeCommand: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            searchResultVisible.value = t
        }
    })

    init {
        // Without any selection history, open the full personnel tab
        val database = FlowManager.getDatabase(FMISAppDatabase::class.java)
        // Tab 1 is chosen when the current user has no history rows, otherwise tab 0. The query
        // loads every matching row just to test for emptiness.
        tabPageEvent.value = if (SQLite.select()
            .from(AgentSelectHistory::class.java)
            .where(AgentSelectHistory_Table.userId.eq(EnvironmentPreference.userID))
            .queryList(database!!).isEmpty()) 1 else 0
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){
        if (s.isEmpty()) {
            // Invalidates any in-flight search, so its reply cannot refill the list after it is
            // cleared.
            searchSeq++
            val list = agentSearchResult.getOrCreateListValue()
            list.clear()
            agentSearchResult.value = list
        }else {
            searchAgentData(s.toString())
        }
    }

    fun searchAgentData(key: String){
        // The offline path returns before the counter is raised, so a request already in flight
        // can still publish.
        if (!NetWorkUtils.getNETWORK_ENABLE()) {
            ToastyUtils.showError(
                getString(
                    com.landalin.billcommon.R.string.text_net_fail
                )
            )
            return
        }
        val seq = ++searchSeq
        httpLaunch {
            val submit = JSONObject()
            submit["UNITID"] = EnvironmentPreference.unitID
            submit["KEY"] = key
            val result = api.obtainAgentDataBySearch(submit)
            // Checked after the suspending call, because a newer search or a clear may have
            // happened while waiting.
            if (seq != searchSeq) return@httpLaunch
            // A code of "0" means success. Null data on success shows an error and leaves the
            // previous results in place. A failure shows the server message, or a generic
            // unknown-error text when the message is null.
            if ("0" == result.code) {
                if (result.data != null) {
                    val agentDataList: List<Agent> = result.data!!
                    val list = agentSearchResult.getOrCreateListValue()
                    list.clear()
                    list.addAll(agentDataList)
                    agentSearchResult.value = list
                } else {
                    showErrorToasty(BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                }
            } else {
                showErrorToasty(if (result.message == null) BaseContext.getApplication()
                    .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error) else result.message!!)
            }
        }
    }
}
