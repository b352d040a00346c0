/*
 * Passes a transaction failure to a waiting continuation as an exception.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class LaunchDeleteFailureCallback(private val continuation: CancellableContinuation<Any?>)
    : (Transaction<*>, Throwable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") transaction: Transaction<*>, failure: Throwable) {
        // This is skipped after cancellation, so the failure is dropped instead of reaching a
        // caller that stopped waiting.
        if (!continuation.isCancelled)
            continuation.resumeWithException(failure)
    }
}
