/*
 * Shared row-click handling for agent picker view models. A chosen agent is published through
 * selectEventData and then saved to the history table, stamped with the current user id and time.
 */
package com.landalin.me.ui.authorize.approve.select

import androidx.lifecycle.MutableLiveData
import com.dbflow5.config.FlowManager
import com.landalin.basecode.base.BaseViewModel
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.dbmodule.FMISAppDatabase
import com.landalin.dbmodule.tables.bean.AgentSelectHistory

open class BaseAgentSelectViewModel: BaseViewModel(), ViewHolderOptCallback{

    val selectEventData: MutableLiveData<AgentSelectHistory> = MutableLiveData()

    fun onItemClick(agent: AgentSelectHistory) {
        // setValue notifies observers at once, so they receive the agent before userId and
        // createTime are set below.
        selectEventData.value = agent
        val database = FlowManager.getDatabase(FMISAppDatabase::class.java)
        agent.userId = EnvironmentPreference.userID
        agent.createTime = System.currentTimeMillis()
        FlowManager.getModelAdapter(AgentSelectHistory::class.java).save(agent,database)
    }

}
