/*
 * Invoking this cancels the single-row query transaction only when the continuation was cancelled,
 * and leaves it alone on normal completion.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

internal class LaunchQuerySingleCancelHandler(private val continuation: CancellableContinuation<Any?>, private val transaction: Transaction<Any>)
    : (Throwable?) -> Unit
{
    override fun invoke(cause: Throwable?) {
        if (continuation.isCancelled) {
            transaction.cancel()
        }
    }
}
