/*
 * Turns a failed transaction into a failure result for the suspended coroutine that is waiting on
 * it.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

class CoroutinesKtLaunchQuerySingleResult21InvokeSuspendAwaitTransact3(private val continuation: CancellableContinuation<Any?>) : (Transaction<*>, Throwable) -> Unit{
    override fun invoke(transaction: Transaction<*>, throwable: Throwable) {
        // A cancelled waiter is left alone rather than resumed.
        if (continuation.isCancelled) return
        Result.failure<Any>(throwable).also { (continuation.resumeWith(it)) }
    }
}
