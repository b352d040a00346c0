/*
 * Turns a failed Long-result transaction into an exception at the suspended coroutine. If the
 * continuation is already cancelled, it returns early and the failure is dropped.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class LaunchInsertFailureListener(private val continuation: CancellableContinuation<Long>)
    : (Transaction<Long>, Throwable) -> Unit
{
    override fun invoke(transaction: Transaction<Long>, failure: Throwable) {
        if (continuation.isCancelled) {
            return
        }
        continuation.resumeWithException(failure)
    }
}
