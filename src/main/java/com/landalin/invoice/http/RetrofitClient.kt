/*
 * Singleton holding Retrofit services built by the base client: the invoice API on its default
 * base URL, and WXApi on the WeChat API host.
 */
package com.landalin.invoice.http

import com.landalin.baselibs.http.WXApi
import com.landalin.network.BaseRetrofitClient

object RetrofitClient: BaseRetrofitClient() {
    /**
     * Lazy, so each service is created on first access and the same instance is reused afterwards.
     */
    val mInvoiceApi: InvoiceApi by lazy {
        getService(InvoiceApi::class.java)
    }

    val wxApi: WXApi by lazy {
        getService(WXApi::class.java, "https://api.weixin.qq.com/")
    }
}
