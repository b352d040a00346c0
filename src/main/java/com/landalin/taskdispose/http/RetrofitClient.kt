/*
 * Singleton that builds the TaskApi and BillApi services lazily on first access, both against
 * mOspServerApi.
 */
package com.landalin.taskdispose.http

import com.landalin.network.BaseRetrofitClient

object RetrofitClient : BaseRetrofitClient() {

    val mRetrofitClient: RetrofitClient by lazy { RetrofitClient }

    val mTaskApi: TaskApi by lazy {
        RetrofitClient.getService(TaskApi::class.java, mOspServerApi)
    }

    val mBillApi: BillApi by lazy {
        RetrofitClient.getService(BillApi::class.java, mOspServerApi)
    }
}
