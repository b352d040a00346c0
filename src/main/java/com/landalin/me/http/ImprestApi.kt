package com.landalin.me.http

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.me.bean.ImprestResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 我的-备用金接口类
 */
interface ImprestApi {
    /**
     * 获取备用金列表
     */
    @GET("rest/samysetting/getfun")
    suspend fun loadImprestData(@Query("UNITID") unitId: String, @Query("UserName") userName: String): HttpResult<List<ImprestResponse>>

    /**
     * 删除备用金
     */
    @POST("rest/samysetting/deleteFun")
    suspend fun deleteImprestResponse(@Body jsonObject: Any): HttpResult<Void>

    /**
     * 保存备用金
     */
    @POST("rest/samysetting/saveFun")
    suspend fun saveImprestResponse(@Body jsonObject: Any): HttpResult<Void>

}
