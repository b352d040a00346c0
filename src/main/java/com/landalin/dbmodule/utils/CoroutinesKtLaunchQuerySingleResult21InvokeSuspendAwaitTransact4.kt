/*
 * Cancellation hook: the transaction is cancelled only if the continuation reports it was
 * cancelled, and the passed throwable is never read.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

class CoroutinesKtLaunchQuerySingleResult21InvokeSuspendAwaitTransact4(private val continuation: CancellableContinuation<Any?>, private val transaction: Transaction<*>) : (Throwable?) -> Unit{
    override fun invoke(e: Throwable?) {
        if (continuation.isCancelled)
            transaction.cancel()
    }
}
