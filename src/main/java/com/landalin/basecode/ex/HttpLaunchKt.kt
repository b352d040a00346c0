/*
 * Starts coroutines that run a block, route any exception to the caller's error callback or to an
 * error toast, and then run an optional finally callback. ViewModel callers run in viewModelScope,
 * and receiver-less and Context callers run in a scope whose context is only Dispatchers.Main,
 * with no Job of its own. The Context variant also ties the returned Job to the Activity lifecycle
 * through LifecycleDisposable, and it throws if the context does not resolve to an Activity.
 */
package com.landalin.basecode.ex

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalin.basecode.BaseContext
import com.landalin.basecode.R
import com.landalin.basecode.core.LifecycleDisposable
import com.landalin.basecode.http.HttpResultErrorException
import com.landalin.basecode.utils.LogUtils
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.httpLaunch(doWork: suspend CoroutineScope.() -> Unit) = httpLaunch(doWork, null, null)


fun ViewModel.httpLaunch(doWork: suspend CoroutineScope.() -> Unit,
                         errorCallback: ((Throwable) -> Unit)? = null,
                         finallyCallback: (suspend () -> Unit)? = null): Job {
    return httpLaunchIml(viewModelScope, doWork, errorCallback, finallyCallback)
}




fun httpLaunchForNullContext(doWork: suspend CoroutineScope.() -> Unit) = httpLaunch(doWork, null, null)

fun httpLaunch(doWork: suspend CoroutineScope.() -> Unit) = httpLaunch(doWork, null, null)

fun httpLaunch(doWork: suspend CoroutineScope.() -> Unit,
               errorCallback: ((Throwable) -> Unit)? = null,
               finallyCallback: (suspend () -> Unit)? = null): Job {
    // This scope has no parent Job, so the coroutine is stopped only through the returned Job or a
    // lifecycle binding.
    return httpLaunchIml(object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main
    }, doWork, errorCallback, finallyCallback)
}

fun Context.httpLaunch(doWork: suspend CoroutineScope.() -> Unit)
        = httpLaunch(doWork, null, null)

fun Context.httpLaunch(doWork: suspend CoroutineScope.() -> Unit,
                       errorCallback: ((Throwable) -> Unit)? = null,
                       finallyCallback: (suspend () -> Unit)? = null): Job {
    // 调用不带接收者的版本，再绑定到Activity的生命周期
    return com.landalin.basecode.ex.httpLaunch(doWork, errorCallback, finallyCallback).bindLifecycle(this)
}

private fun httpLaunchIml(scope: CoroutineScope,
                          doWork: suspend CoroutineScope.() -> Unit,
                          errorCallback: ((Throwable) -> Unit)? = null,
                          finallyCallback: (suspend () -> Unit)? = null): Job {
    // Exceptions thrown by doWork, cancellation included, are caught here instead of reaching the
    // scope, and errorMessage then drops cancellation silently.
    return scope.launch {
        try {
            doWork()
        } catch (e: Throwable) {
            //打印堆栈信息
            e.printStackTrace()
            LogUtils.d("OkHttp error: " + e.message)
            //异常处理
            e.errorMessage(errorCallback)
        }
        // Runs after both success and a caught exception, but it is outside any finally block, so
        // it is skipped if errorCallback or the toast throws.
        finallyCallback?.invoke()
    }
}


fun Job.bindLifecycle(context: Context): Job {
    // Any context whose getActivity result is not an Activity is rejected, and a plain Activity
    // passes but gets an observer only when it is an AppCompatActivity; otherwise the Job is
    // returned without a lifecycle binding.
    if (getActivity(context) !is Activity) {
        throw RuntimeException("Context只可使用Activity相关的！")
    }
    val activity = getActivity(context) as? AppCompatActivity
    activity?.lifecycle?.addObserver(LifecycleDisposable(this))
    return this
}


fun Throwable.errorMessage(errorCallback: ((Throwable) -> Unit)? = null) {
    // Kotlin's CancellationException is an alias of the java.util.concurrent one, so coroutine
    // cancellation and a message of exactly "Canceled" both end here with no callback and no
    // toast.
    if (this is CancellationException || "Canceled" == this.message) return
    when (this) {
        is ConnectException,
        is UnknownHostException -> {
            // invoke returns Unit, so the elvis shows the toast only when errorCallback is null,
            // and a given callback fully replaces the toast.
            errorCallback?.invoke(this) ?: showErrorToasty(BaseContext.application.getString(R.string.text_net_fail))
        }
        is HttpResultErrorException -> {
            // The exception's own message (the server's, or the empty-data text) is preferred over
            // the default empty-data text.
            errorCallback?.invoke(this) ?: showErrorToasty(this.message ?: BaseContext.application.getString(R.string.text_travel_net_data_empty))
        }
        else -> {
            errorCallback?.invoke(this) ?: showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_unknow_error))
        }
    }
}
