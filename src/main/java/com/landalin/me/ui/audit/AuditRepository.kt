/*
 * Builds the request bodies for audit authorization calls and forwards them to the task API of the
 * injected RetrofitClient: deleting by GUID, saving one delegation, listing a user's entries and
 * fetching business flows. Each method is a suspend function returning the raw HttpResult without
 * checking it.
 */
package com.landalin.me.ui.audit

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.billcommon.http.response.AuditBusinessFlowResponse
import com.landalin.billcommon.http.response.AuditResponse
import com.landalin.me.http.RetrofitClient

/**
 * 审核授权Repository
 */
class AuditRepository constructor(private val mRetrofitClient: RetrofitClient) :
    BaseRepository() {
    /**
     * 删除审核委托
     */
    suspend fun deleteAudit(guid: String): HttpResult<Void> {
        val param = JSONObject()
        param["GUID"] = guid
        return mRetrofitClient.mTaskApi.deleteAudit(param)
    }

    /**
     * 保存审核委托
     */
    suspend fun saveAuditResponse(auditResponse: AuditResponse): HttpResult<Void> {
        val data = HashMap<String, Any>()
        val param = JSONObject()
        // Every field is force-unwrapped, so any null field of auditResponse throws before the
        // request is sent.
        param["GUID"] = auditResponse.GUID!!
        param["USER"] = auditResponse.USER!!
        param["USER_MC"] = auditResponse.USER_MC!!
        param["TO_USER"] = auditResponse.TO_USER!!
        param["TO_USER_MC"] = auditResponse.TO_USER_MC!!
        param["STATUS"] = auditResponse.STATUS!!
        param["START_TIME"] = auditResponse.START_TIME!!
        param["END_TIME"] = auditResponse.END_TIME!!
        param["FLOW_ID"] = auditResponse.FLOW_ID!!
        return mRetrofitClient.mTaskApi.saveAuditAuthority(param)
    }

    /**
     * 根据工号获取审核授权数据
     */
    suspend fun requestAuditDataList(userName: String): HttpResult<List<AuditResponse>> {
        // The user name is passed straight through with no JSON body.
        return mRetrofitClient.mTaskApi.loadAuditListData(userName)
    }

    /**
     * 获取审核授权-业务流信息
     */
    suspend fun requestAuditBusinessFlow(): HttpResult<List<AuditBusinessFlowResponse>> {
        // Generic table query: table name, filter, selected columns and sort order go to the
        // server as key/value strings.
        val param = JSONObject()
        param["TABN"] = "SYS_FLOW"
        param["WHERE"] = "FLOW_OP_TYPE ='0'"
        param["COLS"] = "FLOW_BH,FLOW_MC"
        param["ORDER"] = "FLOW_BH"
        return mRetrofitClient.mTaskApi.loadAuditBusinessFlow(param)
    }
}
