/*
 * Passes a transaction failure to the waiting coroutine as a failure result, so its suspended call
 * throws.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

class CoroutinesKtLaunchUpdate1InvokeSuspendAwaitUpdate3(private val continuation: CancellableContinuation<Any?>) : (Transaction<*>, Throwable) -> Unit {
    override fun invoke(transaction: Transaction<*>, throwable: Throwable) {
        // No resume after cancellation.
        if (continuation.isCancelled) return
        Result.failure<Any>(throwable).also { (continuation.resumeWith(it)) }
    }
}
