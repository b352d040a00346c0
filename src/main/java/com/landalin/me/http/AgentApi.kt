/*
 * Declares suspend Retrofit POST calls for agents: one loads an AuditAgentList, the other returns
 * Agent suggestions for a search, each accepting any body object to serialize.
 */
package com.landalin.me.http

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.me.ui.grant.model.data.Agent
import com.landalin.me.ui.grant.model.data.AuditAgentList
import retrofit2.http.Body
import retrofit2.http.POST

interface AgentApi {

    /**
     * 获取代理人数据
     */
    @POST("rest/samysetting/queryAuser")
    suspend fun loadAgentData(@Body route: Any): HttpResult<AuditAgentList>

    /**
     * 获取搜索（联想）代理人数据
     */
    @POST("rest/samysetting/searchAuser")
    suspend fun obtainAgentDataBySearch(@Body route: Any): HttpResult<List<Agent>>
}
