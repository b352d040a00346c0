/*
 * Retrofit GET endpoints that each send one RequestParam query string. Built through
 * RetrofitFactory, the String-returning calls get the raw body from the scalars converter, while
 * getMyBillData is parsed into MyBillDataResponseBean by Gson.
 */
package com.landalin.travelmanage.http;

import com.landalin.travelmanage.bean.MyBillDataResponseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@SuppressWarnings("ALL")
public interface TaskApi {

    @GET("OpenAPIService/SAMobileGetHisFlow")
    Observable<String> queryMobileHisFlow(@Query("RequestParam") String requestParam);

    @GET("OpenAPIService/SACOMMONQUERY")
    Observable<String> queryCCMD(@Query("RequestParam") String requestParam);

    @GET("OpenAPIService/SAGetMyBillDataServer")
    Observable<MyBillDataResponseBean> getMyBillData(@Query("RequestParam") String requestParam);
}
