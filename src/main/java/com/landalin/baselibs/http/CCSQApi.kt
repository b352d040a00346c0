/*
 * Retrofit service with two suspend POSTs that each take a prebuilt RequestBody. comquerymap
 * returns the ordering and visibility configuration, and queryTr returns the default query
 * conditions, both wrapped in HttpResult.
 */
package com.landalin.baselibs.http

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.utils.CCSQInitUtils
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CCSQApi {

    /**
     * 获取排序及是否显示条件配置
     * @return HttpResult<CCSQInitUtils.CanShowConfigData?>
     */
    @POST("rest/sa/v1/comquerymap")
    suspend fun comquerymap(@Body body: RequestBody?): HttpResult<CCSQInitUtils.CanShowConfigData?>

    /**
     * 获取查询默认条件
     * @return HttpResult<CCSQInitUtils.DefaultVehicleData?>
     */
    @POST("rest/sabill/queryTr")
    suspend fun queryTr(@Body body: RequestBody?): HttpResult<CCSQInitUtils.DefaultVehicleData?>
}
