/*
 * Coroutine helpers: one runs work on the main dispatcher after a delay, the other wraps async so
 * a failing block yields null instead of throwing from await. Failures other than cancellation are
 * passed to showErrorToasty with a message.
 */
package com.landalin.basecode.ex

import android.content.Context
import com.landalin.basecode.BaseContext
import com.landalin.basecode.R
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Context.delayForMain(timeMillis: Int, doWork: () -> Unit) {
    // A throwaway scope bound to Dispatchers.Main; the launched Job is handed to bindLifecycle
    // with this Context.
    object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main
    }.launch {
        delay(timeMillis.toLong())
        doWork()
    }.bindLifecycle(this)
}

fun <T> CoroutineScope.asyncOrTryAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T?> = async(context, start) {
    try {
        block()
    } catch (e: Exception) {
        //捕捉返回结果值中的抛出的异常
        e.printStackTrace()
        // Cancelled work, detected by type or by the message "Canceled", stays silent; connection
        // and unknown-host errors get the fixed network-failure string, and others their own
        // message or the unknown-error string.
        if (e !is CancellationException && "Canceled" != e.message) {
            if (e is ConnectException || e is UnknownHostException) {
                showErrorToasty(BaseContext.application.getString(R.string.text_net_fail))
            } else {
                showErrorToasty(e.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
            }
        }
        null
    }
}
