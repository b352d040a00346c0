package com.landalin.me.http

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.me.ui.bankcard.model.data.BankCardDeleteBean
import com.landalin.me.ui.bankcard.model.data.Bankcard
import com.landalin.me.ui.bankcard.model.data.ForeignCoinState
import com.landalin.me.ui.bankcard.model.data.SisterBank
import com.landalin.me.ui.bankcard.model.data.SisterBankReq
import com.landalin.me.ui.bankcard.model.data.SisterBankReqNew
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 我的-银行卡接口类
 */
interface BankcardApi {

    /**
     * 获取银行卡列表
     */
    @GET("rest/samysetting/getaccount")
    suspend fun getBankCardList(@Query("UNITID") uid: String, @Query("HRBH") hrbh: String): HttpResult<List<Bankcard>?>

    /**
     * 新增银行卡
     */
    @POST("rest/samysetting/saveaccount")
    suspend fun addBankCard(@Body params: Bankcard): HttpResult<Void>

    /**
     * 删除银行卡
     */
    @POST("rest/samysetting/deleteaccount")
    suspend fun deleteBankcard(@Body params: BankCardDeleteBean): HttpResult<Void>

    /**
     * 往来单位银行卡列表
     */
    @POST("rest/samysetting/getwldw")
    suspend fun getSisterBankList(@Body params: SisterBankReq): HttpResult<List<SisterBank>>

    /**
     * 员工对应的往来单位银行卡列表
     */
    @POST("rest/samysetting/getlhzh")
    suspend fun getSisterBankListNew(@Body params: SisterBankReqNew): HttpResult<List<SisterBank>?>

    /**
     * 查询账户外币
     */
    @POST("rest/sa/v1/comquery")
    suspend fun queryForeignCoinState(@Body params: Any): HttpResult<List<ForeignCoinState>?>
}
