/*
 * Declares a Retrofit service for the treasurer bill screens: four suspend POST calls, each
 * sending a TreasurerBillParams object as the request body. Each call returns an HttpResult around
 * a different model.
 */
package com.landalin.billcommon.ui.treasurer.model

import com.landalin.baselibs.http.response.HttpResult
import com.landalin.billcommon.ui.treasurer.model.data.MonthPlanBill
import com.landalin.billcommon.ui.treasurer.model.data.MonthPlanFlow
import com.landalin.billcommon.ui.treasurer.model.data.PaymentBill
import com.landalin.billcommon.ui.treasurer.model.data.PaymentFlow
import com.landalin.billcommon.ui.treasurer.model.data.TreasurerBillParams
import retrofit2.http.Body
import retrofit2.http.POST

interface TreasurerApi {

    @POST("rest/tmis/v1/plandetail")
    suspend fun getMonthPlanBillDetails(@Body params: TreasurerBillParams): HttpResult<MonthPlanBill>

    @POST("rest/tmis/v1/paydetail")
    suspend fun getPaymentBillDetails(@Body params: TreasurerBillParams): HttpResult<PaymentBill>

    /**
     * The two flow calls return a bill's approval steps rather than its amounts and rows.
     */
    @POST("rest/tmis/v1/planFlowDetail")
    suspend fun getMonthPlanFlow(@Body params: TreasurerBillParams): HttpResult<MonthPlanFlow>

    @POST("rest/tmis/v1/payFlowDetail")
    suspend fun getPaymentFlow(@Body params: TreasurerBillParams): HttpResult<PaymentFlow>
}
