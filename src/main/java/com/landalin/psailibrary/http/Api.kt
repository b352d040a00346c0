/*
 * Retrofit service with one call: startInit posts a raw request body to "channel", emitting the
 * Gson-parsed ResponseBean<InitOutparams> through an RxJava Observable.
 */
package com.landalin.psailibrary.http

import com.landalin.psailibrary.http.bean.InitOutparams
import com.landalin.psailibrary.http.bean.ResponseBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {
    /**
     * 初始化的时候调用的
     */
    @POST("channel")
    fun startInit(@Body requestBody: RequestBody): Observable<ResponseBean<InitOutparams>>
}
