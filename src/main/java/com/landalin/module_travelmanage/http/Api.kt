/*
 * Declares the module's HTTP endpoints as Retrofit suspend functions. RetrofitClient.mApiService
 * builds the implementation, and every call returns its payload wrapped in HttpResult. Each method
 * fixes its own body form: a fastjson JSONObject, a map, a typed request bean or a prebuilt
 * RequestBody. The setzfxx, queryBdj and comquery paths each have several bindings, so the body
 * decides what the server does and the declared type only decides how the reply is parsed.
 */
package com.landalin.module_travelmanage.http

import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.PageInfo2
import com.landalin.module_travelmanage.bean.SubsidyInfoBean
import com.landalin.module_travelmanage.http.request.AutoCountBudgetAdjustmentRequestBean
import com.landalin.module_travelmanage.http.request.AutoSelectCCMDRequest
import com.landalin.module_travelmanage.http.request.DoSLFQXRequest
import com.landalin.module_travelmanage.http.request.QueryCCBZRequestBean
import com.landalin.module_travelmanage.http.response.AutoCountBudgetAdjustmentResponseBean
import com.landalin.module_travelmanage.http.response.AutoSelectCCMDResponse
import com.landalin.module_travelmanage.http.response.DoSLFQXResponse
import com.landalin.module_travelmanage.http.response.ExpenseListBean
import com.landalin.module_travelmanage.http.response.ImageDataResponseBean
import com.landalin.module_travelmanage.http.response.QueryAccountResponseBean
import com.landalin.module_travelmanage.http.response.QueryCCBZResponseBean
import com.landalin.module_travelmanage.http.response.SubsidyStandardResponse
import com.landalin.module_travelmanage.http.response.TravelAddressResponse
import com.landalin.module_travelmanage.http.response.TravelPersonResponse
import com.landalin.module_travelmanage.http.response.YSBMResponse
import com.landalin.module_travelmanage.http.response.YSZTResponse

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

    /**
     * 读取出差申请单
     */
    @POST("rest/satravel/readTravelOrderForApp")
    suspend fun readTravelOrder(@Body params: JSONObject): HttpResult<String>

    /**
     * 拉取出差申请单
     */
    @POST("rest/satravel/pullTravelOrderForApp")
    suspend fun pullTravelOrder(@Body params: JSONObject): HttpResult<String>

    /**
     * 读取费用明细列表
     */
    @POST("rest/sabill/queryBdj")
    suspend fun loadBillList(@Body params: HashMap<String, Any>): HttpResult<ExpenseListBean>

    /**
     * 设置支付信息
     */
    @POST("rest/sabill/setzfxx")
    suspend fun submitPaymentInfo(@Body params: JSONObject): HttpResult<Void>

    @POST("rest/sabill/setzfxx")
    suspend fun setzfxx(@Body requestParams: Map<String, @JvmSuppressWildcards Any?>): HttpResult<Unit>

    /**
     * 读取账户设置
     */
    @POST("rest/samysetting/qaccount")
    suspend fun queryAccount(@Body params: HashMap<String, Any>): HttpResult<List<QueryAccountResponseBean>>

    /**
     * Generic query endpoint that returns rows as Gson JsonObject. readTravelAddressList and
     * readTravelPersonList post to the same path with typed results, so the JSON params choose
     * which rows come back.
     */
    @POST("rest/sa/v1/comquery")
    suspend fun comquery(@Body params: JSONObject): HttpResult<List<JsonObject>>

    /**
     * 自动计算预算预算权调整 返回预算权调整接口的返回值
     */
    @POST("rest/sa/TravelApplication/predictExpense")
    suspend fun predictExpense(@Body requestBean: AutoCountBudgetAdjustmentRequestBean): HttpResult<AutoCountBudgetAdjustmentResponseBean>

    /**
     * 差标超差校验 判断是否超差
     */
    @POST("rest/sabill/queryTs")
    suspend fun queryCCBZ(@Body params: QueryCCBZRequestBean): HttpResult<List<QueryCCBZResponseBean>>

    /**
     * Takes AutoSelectCCMDRequest, whose params object is created with the request and has product
     * preset, so callers fill only the remaining fields.
     */
    @POST("rest/sa/travel/purpose")
    suspend fun loadAutoSelectCCMD(@Body params: AutoSelectCCMDRequest): HttpResult<List<AutoSelectCCMDResponse>>

    /**
     * Retrofit drops a query parameter whose value is null, so a null hrbh sends the request with
     * no hrbh at all.
     */
    @GET("rest/travel/v1/selectTrbdzt")
    suspend fun getYszt(@Query("hrbh") hrbh: String?): HttpResult<List<YSZTResponse>>

    /**
     * Paged counterpart of searchYSBM: the same element type arrives wrapped in PageInfo2 instead
     * of a plain list.
     */
    @POST("rest/travel/v1/trywbm")
    suspend fun getYSBM(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResult<PageInfo2<YSBMResponse>>

    /**
     * Both query values are nullable, and a null one is left out of the URL rather than sent
     * empty.
     */
    @GET("rest/travel/v1/sechBdt")
    suspend fun searchYSBM(@Query("unitid") unitid: String?, @Query("value") value: String?): HttpResult<List<YSBMResponse>>


    /**
     * 保存费用明细
     */
    @POST("rest/sabill/dosendOut")
    suspend fun doSendOut(@Body params: JSONObject): HttpResult<Unit>

    /**
     * Takes the typed DoSLFQXRequest, which nests its fields under a params object.
     */
    @POST("rest/sabill/doslfqx")
    suspend fun doslfqx(@Body params: DoSLFQXRequest): HttpResult<DoSLFQXResponse>

    /**
     * 提交费用报销单
     */
    @POST("rest/satravel/makeBxBill")
    suspend fun makeReimburseBill(@Body params: JSONObject): HttpResult<Any>

    /**
     * 提交生成的费用报销单业务表单
     */
    @POST("rest/sa/saveform")
    suspend fun saveBill(@Body requestBody: RequestBody): HttpResult<JSONObject>

    /**
     * 提交生成的费用报销单业务表单
     */
    @POST("rest/satravel/makeBxBill2")
    suspend fun makeReimburseBill2(@Body params: JSONObject): HttpResult<Any>

    /**
     * 查询快递地址信息列表
     */
    @POST("rest/sa/v1/comquery")
    suspend fun readTravelAddressList(@Body params: JSONObject): HttpResult<List<TravelAddressResponse>>

    /**
     * 查询同行人员列表
     */
    @POST("rest/sa/v1/comquery")
    suspend fun readTravelPersonList(@Body params: JSONObject): HttpResult<List<TravelPersonResponse>>

    /**
     * 读取补贴规则
     */
    @POST("rest/satravel/querySubsidy")
    suspend fun readSubsidyInfo(@Body params: JSONObject): HttpResult<List<SubsidyInfoBean>>

    /**
     * 读取单据影像
     */
    @POST("rest/image/bill/loadData")
    suspend fun loadBillImageData(@Body params: HashMap<String, Any>): HttpResult<ImageDataResponseBean>

    /**
     * 查询补贴标准信息
     */
    @POST("rest/satravel/querySubsidyStandard")
    suspend fun getSubsidyStandard(@Body params: JSONObject): HttpResult<List<SubsidyStandardResponse>>

    /**
     * Shares its path with loadBillList, but posts a caller-built RequestBody that is sent without
     * conversion. It returns the raw JSONObject instead of ExpenseListBean.
     */
    @POST("rest/sabill/queryBdj")
    suspend fun getQueryBdj(@Body requestBody: RequestBody) : HttpResult<JSONObject>
}
