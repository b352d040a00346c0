package com.landalin.fsmobile.ui.security.model

import com.landalin.fsmobile.ui.security.model.data.AccountDeviceResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 帐号管理API接口
 */
interface AccountApi {

    /**
     * 获取在线帐号
     * @param userId userId
     * @param passWord passWord
     */
    @GET("user/getSessionContextList")
    suspend fun getOnLineAccount(@Query("userId")userId:String,@Query("passWord")passWord:String):AccountDeviceResponse

    /**
     * 下线指定设备
     * @param userId userId
     * @param passWord passWord
     * @param clientId clientId
     * @param deviceId deviceId
     */
    @GET("user/deviceLogout")
    suspend fun takeTheDeviceOffline(
        @Query("userId")userId:String,
        @Query("passWord")passWord:String,
        @Query("clientId")clientId:String,
        @Query("deviceId")deviceId:String,
    ):AccountDeviceResponse
}
