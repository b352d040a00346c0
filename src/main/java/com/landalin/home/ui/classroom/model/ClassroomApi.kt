/*
 * Declares the Retrofit suspend endpoints for the classroom: one posts a watch log and one fetches
 * a page of courses parsed into VideoData.
 */
package com.landalin.home.ui.classroom.model

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.home.ui.classroom.model.data.VideoData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call suspends and wraps its payload in HttpResult; pageSize is fixed at 10 in the path,
 * while pageNo and type are added as query parameters.
 */
interface ClassroomApi {

    /**
     * 播放记录
     */
    @POST(value = "v1/app/sonlinemlog")
    suspend fun watchLog(@Body params: Map<String, @JvmSuppressWildcards Any>): HttpResult<Any>


    /**
     * 获取课程列表
     */
    @GET(value = "v1/app/qonlmty?pageSize=10")
    suspend fun queryCourseList(
        @Query(value = "pageNo") pageNo: Int,
        @Query(value = "type") type: Int
    ): HttpResult<VideoData>

}
