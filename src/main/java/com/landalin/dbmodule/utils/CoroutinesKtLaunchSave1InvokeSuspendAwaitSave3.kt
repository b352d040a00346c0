/*
 * Reports a failed transaction to the waiting coroutine as a failure result, which the suspended
 * call then throws.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

class CoroutinesKtLaunchSave1InvokeSuspendAwaitSave3(private val continuation: CancellableContinuation<Any?>) : (Transaction<*>, Throwable) -> Unit {
    override fun invoke(transaction: Transaction<*>, throwable: Throwable) {
        // Skipped once the continuation is cancelled.
        if (continuation.isCancelled) return
        Result.failure<Any>(throwable).also { (continuation.resumeWith(it)) }
    }
}
