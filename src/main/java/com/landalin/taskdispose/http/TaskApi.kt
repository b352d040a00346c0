/*
 * Declares the task-flow endpoints as Retrofit suspend POST calls that take a nullable fastjson
 * JSONObject body. They return summary filter entries, flow-task responses or AI review results,
 * each wrapped in HttpResult.
 */
package com.landalin.taskdispose.http

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.billcommon.http.response.FlowTaskResponse
import com.landalin.taskdispose.bean.AiApprovalResult
import com.landalin.taskdispose.bean.TaskFilterEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 单据相关API接口
 * */
interface TaskApi {

    /**
     * This call and the next two return the same List<TaskFilterEntity> type and differ only in
     * their path.
     */
    @POST("rest/saflow/v1/sumtask")
    suspend fun loadFilterCondition(@Body params: JSONObject?): HttpResult<List<TaskFilterEntity>>

    @POST("rest/saflow/v1/fsscSumtask")
    suspend fun fsscSumtask(@Body params: JSONObject?): HttpResult<List<TaskFilterEntity>>

    @POST("rest/saflow/v1/tmisSumtask")
    suspend fun tmisSumtask(@Body params: JSONObject?): HttpResult<List<TaskFilterEntity>>

    /**
     * This call and the next two share FlowTaskResponse as their result, so callers can handle
     * them alike and choose between them by path alone.
     */
    @POST("rest/saflow/v2/flowtask")
    suspend fun loadFlowTask(@Body params: JSONObject?): HttpResult<FlowTaskResponse>

    @POST("rest/saflow/v1/skflowtask")
    suspend fun loadTmisTask(@Body params: JSONObject?): HttpResult<FlowTaskResponse>

    @POST("rest/saflow/v1/trqflowtask")
    suspend fun loadTrqTask(@Body params: JSONObject?): HttpResult<FlowTaskResponse>

    /**
     * 获取AI审核结果
     **/
    @POST("rest/intelligent/getDataByGuid")
    suspend fun loadAiApproval(@Body params: JSONObject?): HttpResult<List<AiApprovalResult>>
}
