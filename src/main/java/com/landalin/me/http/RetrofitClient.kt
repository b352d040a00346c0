/*
 * Holds one singleton whose API services are each created lazily on first read against the shared
 * mOspServerApi base, so later reads reuse that instance.
 */
package com.landalin.me.http

import com.landalin.me.ui.messagenotification.model.MessageApi
import com.landalin.network.BaseRetrofitClient

object RetrofitClient : BaseRetrofitClient() {
    val mRetrofitClient: RetrofitClient by lazy { RetrofitClient }
    val mServerApi: Api by lazy { getService(Api::class.java, BaseRetrofitClient.mOspServerApi) }

    /**
     * 任务接口api
     */
    val mTaskApi: TaskApi by lazy { getService(TaskApi::class.java, BaseRetrofitClient.mOspServerApi) }

    val mBankcardApi: BankcardApi by lazy { getService(BankcardApi::class.java, BaseRetrofitClient.mOspServerApi) }

    /**
     * MessageApi comes from the message notification package but shares the same base.
     */
    val mMessageApi: MessageApi by lazy { getService(MessageApi::class.java, BaseRetrofitClient.mOspServerApi) }
}
