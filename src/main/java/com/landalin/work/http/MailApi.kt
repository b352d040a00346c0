/*
 * Retrofit interface for mail and parcel calls, where every method is a suspend POST. Some bodies
 * are typed request classes, which Retrofit serializes with its converter, and the others are
 * fastjson JSONObjects whose keys the caller builds. Responses come wrapped in HttpResult, with
 * some payloads as plain String and others as typed models or lists.
 */
package com.landalin.work.http

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.work.response.mail.AcquiringInstitutionParam
import com.landalin.work.response.mail.IntelligentCabinetDetail
import com.landalin.work.response.mail.MailDetailListParams
import com.landalin.work.response.mail.MailSave
import com.landalin.work.response.mail.RecipientInformation
import com.landalin.work.response.mail.RecipientInformationParams
import com.landalin.work.response.mail.RecipientInformationResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths fall into three groups, rest/kjda, SDG/v1 and SF/v1, and each group is resolved against
 * whatever base URL the instance is built with.
 */
interface MailApi {

    /**
     * 获取快递的信息
     *
     * @param params
     */
    @POST("rest/kjda/queryScanBillInfo")
    suspend fun queryScanBillInfo(@Body params: MailDetailListParams): HttpResult<String>

    /**
     * 保存创建的数据
     *
     * @param params
     */
    @POST("rest/kjda/createYJSQBill")
    suspend fun createMailList(@Body params: MailSave): HttpResult<String>


    /**
     * 获取智能柜子信息
     */
    /*timeAndRandStr：时间戳和随机字符串
    accessToken：当前有效的accesstoken
    jmpm：加密盘密码
    sign：sign的签名
     */
    @POST("SDG/v1/openSDG")
    suspend fun obtainCabinetData(@Body params: JSONObject): HttpResult<IntelligentCabinetDetail>

    /**
     * 获取收件人信息
     *
     * @param params RouterParam
     */
    @POST("SF/v1/contact")
    suspend fun obtainRecipientInformation(@Body params: JSONObject): HttpResult<RecipientInformationParams>

    /**
     * 传入发件人和收件人信息
     *
     * @param params
     */
    @POST("SF/v1/placeOrder")
    suspend fun oneClickOrder(@Body params: RecipientInformation): HttpResult<List<RecipientInformationResponse>>

    /**
     * 获取收单机构
     *
     * @param params
     */
    @POST("rest/kjda/getSDJG")
    suspend fun getSDJG(@Body params: AcquiringInstitutionParam): HttpResult<String>


}
