/*
 * Declares the Retrofit endpoints for entertainment expense bills: paged history, lookups of
 * currencies, expense types, an exchange rate and subsidy standards, and a save call that answers
 * with FLOWTASKLIST. Every reply comes wrapped in HttpResult. Five calls are POSTs with an untyped
 * body, and only the currency lookup is a GET with a UNITID query parameter.
 */
package com.landalin.work.ui.entertain.model

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.PageInfo2
import com.landalin.work.response.common.FLOWTASKLIST
import com.landalin.work.ui.entertain.model.data.EntertainCoinKind
import com.landalin.work.ui.entertain.model.data.EntertainInfo
import com.landalin.work.ui.entertain.model.data.EntertainRate
import com.landalin.work.ui.entertain.model.data.EntertainStyle
import com.landalin.work.ui.entertain.model.data.EntertainType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime. Because every method is suspend, each one must be
 * called from a coroutine, and each call makes one HTTP request.
 */
interface EntertainApi {
    /**
     * 历史记录
     */
    @POST("rest/bill/v1/echisSelect")
    suspend fun getHisList(@Body params: Any?): HttpResult<PageInfo2<EntertainInfo>>


    /**
     * 币种
     */
    @GET("rest/bill/v1/selectCur")
    suspend fun getCoinKindList(@Query("UNITID")unitId:String): HttpResult<List<EntertainCoinKind>>

    /**
     * 费用类型
     */
    @POST("rest/bill/v1/disSelect")
    suspend fun getEntertainType(@Body params: Any?): HttpResult<List<EntertainType>>

    /**
     * 汇率
     */
    @POST("rest/bill/v1/roeSelect")
    suspend fun getExchangeRate(@Body params: Any?): HttpResult<EntertainRate>

    /**
     * 补贴标准
     */
    @POST("rest/bill/v1/eformSelect")
    suspend fun getEntertainStyle(@Body params: Any?): HttpResult<List<EntertainStyle>>

    /**
     * 保存
     */
    @POST("rest/sa/saveform")
    suspend fun saveEntertainApplyBill(@Body params: Any?): HttpResult<FLOWTASKLIST>

}
