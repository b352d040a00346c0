/*
 * Retrofit service for application forms, where every call is a suspend function. List queries are
 * GETs whose parameters go into the URL as query strings. Save, query, void, submit and delete
 * calls are POSTs that send a fastjson JSONObject body. Most calls wrap their result in
 * HttpResult, but loadDJdDetail returns the raw JSONObject, which may be null. queryMeetList and
 * queryTrainingList hit the same path and differ only in their YWLX value and response type.
 * saveDocument and updateDJ share the saveform path. RetrofitClient.mServerApi creates the
 * instance.
 */
package com.landalin.work.http

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.work.response.common.CommonApplicationResponse
import com.landalin.work.response.common.FLOWTASKLIST
import com.landalin.work.response.common.YwlxResponse
import com.landalin.work.response.meet.MeetApplicationResponse
import com.landalin.work.response.training.TrainingResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative, so each one resolves against the base URL given to getService. Because the
 * methods suspend, they must be called from a coroutine.
 */
interface Api {

    /**
     * 获取通用申请列表信息
     *
     * @param userName  用户名称
     * @param start     分页查询的开始条数
     * @param rows      请求的数据条数
     */
    @GET("rest/sa/gettysq")
    suspend fun queryCommonApplicationDatas(
        @Query("UNITID") gsid: String,
        @Query("ZDR") userName: String,
        @Query("START") start: String,
        @Query("ROWS") rows: String
    ): HttpResult<CommonApplicationResponse>

    /**
     * 获取会议申请列表信息
     *
     * @param gsid      单位ID
     * @param start     分页查询的开始条数
     * @param rows      请求的数据条数
     */
    @GET("rest/sa/gettmsq")
    suspend fun queryMeetList(
        @Query("UNITID")gsid: String,
        @Query("ZDR")userName: String,
        @Query("YWLX")ywlb:String,
        @Query("START") start: Int,
        @Query("ROWS") rows: Int
    ): HttpResult<MeetApplicationResponse>

    /**
     * 获取培训申请列表信息
     *
     * @param gsid      单位ID
     * @param start     分页查询的开始条数
     * @param rows      请求的数据条数
     */
    @GET("rest/sa/gettmsq")
    suspend fun queryTrainingList(
        @Query("UNITID")gsid: String,
        @Query("ZDR")userName: String,
        @Query("YWLX")ywlx:String,
        @Query("START") start: Int,
        @Query("ROWS") rows: Int
    ): HttpResult<TrainingResponse>


    /**
     * 保存单据
     *
     *@param params RouterParam
     */
    @POST("rest/sa/saveform")
    suspend fun saveDocument(@Body params: JSONObject):HttpResult<FLOWTASKLIST>

    /**
     * 查询业务类型数据
     *
     *@param params RouterParam
     */
    @POST("rest/sa/v1/comquery")
    suspend fun obtainaYwbmData(@Body params: JSONObject):HttpResult<List<YwlxResponse>>

    /**
     * 作废单据
     *
     * @param params RouterParam
     */
    @POST("rest/sa/ToVoid")
    suspend fun invalideDJ(@Body params: JSONObject):HttpResult<Void>

    /**
     * 提交单据
     *
     * @param params RouterParam
     */
    @POST("rest/saflow/submitTask")
    suspend fun sumitDJ(@Body params: JSONObject): HttpResult<JSONObject>

    /**
     * 删除图片
     *
     * @param params RouterParam
     */
    @POST("rest/image/bill/delete")
    suspend fun deleteImage(@Body params: JSONObject):HttpResult<Void>

    /**
     * 查询单据详情
     *
     * @param params RouterParam
     */
    @POST("rest/sabill/getformbill")
    suspend fun loadDJdDetail(@Body params: JSONObject):JSONObject?

    /**
     * 历史审批
     */
    @GET("rest/saflow/gethisflow")
    suspend fun loadStatusData(@Query("GUID") guid: String): HttpResult<JSONArray>

    /**
     * 保存数据到表里
     */
    @POST("rest/sa/saveform")
    suspend fun updateDJ(@Body params: JSONObject): HttpResult<FLOWTASKLIST>
}
