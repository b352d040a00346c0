/*
 * Turns a failed request's Throwable into user feedback. Cancellations are ignored. Otherwise the
 * optional callback gets the error, or, if there is no callback, an error toast is shown whose
 * text depends on the error kind.
 */
package com.landalin.baselibs.ex

import com.landalin.basecode.BaseContext
import com.landalin.basecode.R
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.http.HttpResultErrorException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

fun Throwable.errorMessage(errorCallback: ((Throwable) -> Unit)? = null) {
    // Cancellation, whether by type or by a "Canceled" message, skips both the callback and the
    // toast.
    if (this is CancellationException || "Canceled" == message)
        return
    // apply returns the callback itself, so the toast after ?: runs only when no callback was
    // given.
    if (this is ConnectException || this is UnknownHostException) {
        (errorCallback?.apply { invoke(this@errorMessage) })
            ?: showErrorToasty(BaseContext.application.getString(R.string.text_net_fail))
    } else if (this is HttpResultErrorException) {
        (errorCallback?.apply { invoke(this@errorMessage) }) ?: run {
            // Server result errors show their own message, and the unknown-error text only when
            // the message is null.
            showErrorToasty(this@errorMessage.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error))
        }
    } else {
        (errorCallback?.apply { invoke(this@errorMessage) })
            ?: showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_unknow_error))
    }
}
