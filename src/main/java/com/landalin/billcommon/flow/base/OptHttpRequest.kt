/*
 * Common request runner for task operations. launch wraps the work in the context's httpLaunch:
 * requestStart runs before the work, a thrown error becomes an error toast plus
 * requestFail("404"), and requestFinish is passed as the closing block. Every callback goes
 * through promptLoading, which switches to the main thread and skips the callback when the
 * Activity is finishing. Subclasses supply start.
 */
package com.landalin.billcommon.flow.base

import android.app.Activity
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.billcommon.R
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.widget.HistoryFlowCache
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * http请求的基础实现
 * @param mOptParams 任务相关数据
 */
abstract class OptHttpRequest(private val mOptParams: OptParams) {

    abstract fun start()

    fun launch(doWork: suspend () -> Unit): Job {
        return mOptParams.mContext.httpLaunch({
            promptLoading(mOptParams.requestStart)
            doWork()
        }, {
            // Connection and unknown-host errors get the network-failure text. Other errors use
            // their own message, or the service-error text if they have none.
            var msg = it.message ?: getString(R.string.text_net_service_error)
            if (it is ConnectException || it is UnknownHostException) {
                msg = getString(R.string.text_net_fail)
            }
            showErrorToasty(msg)
            mOptParams.requestFail?.invoke("404")
        }, {
            promptLoading(mOptParams.requestFinish)
        })
    }

    /**
     * 操作成功：单据的审批历史已变，先丢掉各页面缓存的审批历史，再把结果交给调用方（它会刷新列表）
     */
    suspend fun handOnSuccess() {
        HistoryFlowCache.clear()
        promptLoading(mOptParams.requestSuccess)
    }

    /**
     * 提示加载框
     * @param method 显示、隐藏的具体实现
     */
    suspend fun promptLoading(method: (() -> Unit)?) {
        // 注意，这里具体涉及到对话框的显示，需要在主线程中执行
        withContext(Dispatchers.Main) {
            (mOptParams.mContext).takeIf {
                // mContext is cast to Activity here. On a finishing screen the callback is
                // skipped, so no dialog is shown or dismissed on it.
                !(it as Activity).isFinishing
            }?.also {
                method?.invoke()
            }
        }
    }

    fun getString(res: Int): String {
        return BaseContext.application.getString(res)
    }
}
