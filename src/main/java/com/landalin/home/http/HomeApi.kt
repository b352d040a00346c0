/*
 * Declares the Retrofit endpoints the home module calls: notice detail and a paged notice list,
 * questionnaire and token queries, a generic comquery call, shared courses, weather lookups and an
 * image check. Every method is a suspend call, so it has to run inside a coroutine. Most responses
 * come wrapped in HttpResult, but getWeather and postCacheWeather return a bare JSONObject.
 */
package com.landalin.home.http

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.home.notice.model.data.Notice
import com.landalin.home.ui.classroom.model.data.VideoData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeApi {

    @GET("rest/sa/qnoticform?")
    suspend fun getNoticeDetail(@Query("GUID") noticeId: String): HttpResult<Notice>

    @GET("rest/sa/qnotic?")
    suspend fun getNoticeList(
        @Query("START") return_items_start_at_index: Int,
        @Query("END") return_items_end_at_index: Int,
    ): HttpResult<MutableList<Notice>>

    @POST("rest/exSys/getQuestionnaireAble")
    suspend fun getQuestionnaireAble(
        @Body params: JSONObject,
    ): HttpResult<JSONObject>

    @POST("rest/sa/tokenVquare")
    suspend fun getTokenVquare(
        @Body params: JSONObject,
    ): HttpResult<JSONObject>


    @POST("rest/sa/v1/comquery")
    suspend fun comquery(
        @Body route: JSONObject,
    ): HttpResult<JSONArray>

    /**
     * The query is fixed in the path, so this always asks for page 1 of type 0 with a page size of
     * 3.
     */
    @GET("v1/app/qonlmty?type=0&pageNo=1&pageSize=3")
    suspend fun getSharedCourse(
    ): HttpResult<VideoData>

    //----------------------------------天气预报------------------------------
    @GET
    suspend fun getWeather(
        @Url url: String
    ): JSONObject

    /**
     * With encoded = false, Retrofit URL-encodes the city value before sending it.
     */
    @GET("rest/sa/getweather")
    suspend fun getCacheWeather(
        @Query(value = "city", encoded = false) city: String
    ): HttpResult<String>

    @POST("rest/sa/sweather")
    suspend fun postCacheWeather(
        @Body params: JSONObject
    ): JSONObject

    @POST("rest/image/check")
    suspend fun verifyTruth(
        @Body route: JSONObject,
    ): HttpResult<JSONObject>
}
