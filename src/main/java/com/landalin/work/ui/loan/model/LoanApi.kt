/*
 * Declares the Retrofit service behind the loan screens: it reads repayment and other people's
 * accounts, lists and loads loan application bills, fetches currencies and exchange rates, and
 * saves, submits, voids or deletes bills. Each method is a suspend function, so it must be called
 * from a coroutine, and where a method returns a body type Retrofit throws HttpException on a
 * non-2xx reply instead of returning. Most replies come back as HttpResult around a typed payload.
 * saveLoanApplyBill is the exception: its reply is parsed straight into LoanApplyResponse, so any
 * status must be read from that type.
 */
package com.landalin.work.ui.loan.model

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.work.ui.loan.model.data.request.AccountParams
import com.landalin.work.ui.loan.model.data.request.BjfsParams
import com.landalin.work.ui.loan.model.data.request.LoanApplyParams
import com.landalin.work.ui.loan.model.data.request.LoanBillParams
import com.landalin.work.ui.loan.model.data.request.PayAccountParams
import com.landalin.work.ui.loan.model.data.request.RequestParams
import com.landalin.work.ui.loan.model.data.request.SubmitParams
import com.landalin.work.ui.loan.model.data.response.AccountInfo
import com.landalin.work.ui.loan.model.data.response.BjfsResponse
import com.landalin.work.ui.loan.model.data.response.CoinInfo
import com.landalin.work.ui.loan.model.data.response.CoinKind
import com.landalin.work.ui.loan.model.data.response.ExchangeRate
import com.landalin.work.ui.loan.model.data.response.LoanApplyResponse
import com.landalin.work.ui.loan.model.data.response.LoanBillData
import com.landalin.work.ui.loan.model.data.response.LoanBillDetails
import com.landalin.work.ui.loan.model.data.response.LoanInfo
import com.landalin.work.ui.loan.model.data.response.PayAccountResponse
import com.landalin.work.ui.loan.model.data.response.ZTHXBYJDJ
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so each one resolves against the path of the base URL that the
 * Retrofit instance was built with.
 */
interface LoanApi {

    // 获取还款账户信息列表
    @POST("rest/samysetting/qaccount")
    suspend fun getAccountInfo(@Body params: AccountParams): HttpResult<List<AccountInfo>>

    // 获取他人账户信息
    @POST("rest/sa/v1/comquery")
    suspend fun getOthersAccountInfo(@Body params: Any): HttpResult<List<AccountInfo>>

    // 获取借款授信单
    @POST("rest/sa/v1/comquery?")
    suspend fun getZTHXBYJDJ(@Body params: Any): HttpResult<List<ZTHXBYJDJ>>

    // 获取借款申请单据列表
    @POST("rest/sa/queryLap")
    suspend fun getLoanBill(@Body params: LoanBillParams): HttpResult<LoanBillData>

    // 获取借款申请单据详情
    @POST("rest/sabill/getformbill")
    suspend fun getLoanBillDetails(@Body params: RequestParams): HttpResult<LoanBillDetails>

    /**
     * Fetches currency kinds. Several methods post to this same comquery path, and only the body
     * and the element type the reply is parsed into tell them apart.
     */
    @POST("rest/sa/v1/comquery?")
    suspend fun getCoinKindList(@Body params: Any): HttpResult<List<CoinKind>>

    // 获取外币清单
    @POST("rest/sa/v1/comquery?")
    suspend fun getLoanForeignCoinState(@Body params: Any): HttpResult<List<CoinInfo>>

    // 获取汇率
    @POST("rest/sa/v1/comquery?")
    suspend fun getExchangeRate(@Body params: Any): HttpResult<List<ExchangeRate>>

    // 保存借款申请单据
    @POST("rest/sa/saveform")
    suspend fun saveLoanApplyBill(@Body params: LoanApplyParams): LoanApplyResponse

    // 本位币方式选择
    @POST("rest/sa/queryhl")
    suspend fun queryBJFS(@Body params: BjfsParams): HttpResult<BjfsResponse>

    /**
     * The only GET here: each map entry becomes a URL query parameter, and nothing is sent in a
     * body.
     */
    @GET("rest/sa/getsumofmoney?")
    suspend fun getLoanInfo(@QueryMap params: Map<String, String>): HttpResult<List<LoanInfo>>

    // 提交借款申请单据
    @POST("rest/saflow/submitTask")
    suspend fun submit(@Body params: SubmitParams): HttpResult<JSONObject>

    // 作废和删除借款单据
    @POST("rest/sa/ToVoid")
    suspend fun invalideOrDelete(@Body params: JSONObject): HttpResult<Any>

    // 获取偿还账户
    @POST("rest/sa/queryfkzh")
    suspend fun queryPayAccount(@Body params: PayAccountParams): HttpResult<PayAccountResponse>


}
