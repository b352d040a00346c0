/*
 * Retrofit service for the WeChat invoice reimbursement endpoints. It can fetch one invoice or a
 * batch, and update the status of one invoice or a batch. Every call sends the access token as a
 * query parameter. Each call returns its own result type, not HttpResult.
 */
package com.landalin.baselibs.http

import com.landalin.baselibs.http.request.InvoiceCard
import com.landalin.baselibs.http.request.InvoicePathGetReq
import com.landalin.baselibs.http.request.InvoiceStatusPatchUpdateReq
import com.landalin.baselibs.http.request.InvoiceStatusUpdateReq
import com.landalin.baselibs.http.response.InvoiceInfoResult
import com.landalin.baselibs.http.response.InvoiceListResult
import com.landalin.baselibs.http.response.WXResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

//WX基础地址
//https://api.weixin.qq.com/
interface WXApi {

    @POST("card/invoice/reimburse/getinvoiceinfo?")
    suspend fun getInvoiceInfo(@Query("access_token") access_token: String,
                               @Body request: InvoiceCard) : InvoiceInfoResult

    @POST("card/invoice/reimburse/updateinvoicestatus?")
    suspend fun updateInvoiceStatus(@Query("access_token") access_token: String,
                                    @Body body: InvoiceStatusUpdateReq): WXResult

    /**
     * Batch counterpart of updateInvoiceStatus, updating many invoices in one request.
     */
    @POST("card/invoice/reimburse/updatestatusbatch?")
    suspend fun patchUpdateInvoiceStatus(@Query("access_token") access_token: String,
                                         @Body body: InvoiceStatusPatchUpdateReq): WXResult

    /**
     * Batch counterpart of getInvoiceInfo, returning a list result.
     */
    @POST("card/invoice/reimburse/getinvoicebatch?")
    suspend fun patchGetInvoiceInfo(@Query("access_token") access_token: String,
                                    @Body body: InvoicePathGetReq) : InvoiceListResult

    companion object {
        /**
         * The paths above are relative, so this service must be built with this host as its base
         * URL to reach WeChat.
         */
        const val BaseUrl : String = "https://api.weixin.qq.com/"
    }
}
