/*
 * Loads the signed-in user's agent selection history from the local database, newest first. It
 * keeps at most 15 entries and shows or hides the empty view to match.
 */
package com.landalin.me.ui.authorize.approve.select

import androidx.lifecycle.MutableLiveData
import com.dbflow5.config.FlowManager
import com.dbflow5.query.SQLite
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.dbmodule.FMISAppDatabase
import com.landalin.dbmodule.tables.bean.AgentSelectHistory
import com.landalin.dbmodule.tables.bean.AgentSelectHistory_Table

class AgentHistoryViewModel : BaseAgentSelectViewModel() {
    val agentSelectHistoryData = MutableLiveData<List<AgentSelectHistory>>()
    fun queryAgentSelectHistoryList() {
        val appDatabaseDefinition = FlowManager.getDatabase(FMISAppDatabase::class.java)
        // Ordering by createTime with false sorts descending, so the cut to the first 15 keeps the
        // newest; for example, 20 stored rows yield the 15 latest.
        var allList = (SQLite.select()
            .from(AgentSelectHistory::class)
            .where(AgentSelectHistory_Table.userId.eq(EnvironmentPreference.getUserID()))
            .orderBy(AgentSelectHistory_Table.createTime, false)
                ).queryList(appDatabaseDefinition)
        if (allList.size > 15){
            allList = allList.subList(0, 15)
        }
        agentSelectHistoryData.value = allList
        // An empty result still replaces the posted value before the empty view is shown.
        if (allList.isEmpty()){
            loadEmptyView()
        }else{
            hideEmptyView()
        }
    }
}
