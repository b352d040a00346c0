/*
 * Failure callback for a Long-typed transaction that resumes the waiting coroutine with the
 * throwable unless that coroutine is already cancelled.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

class CoroutinesKtLaunchSave2InvokeSuspendAwaitSave2(private val continuation: CancellableContinuation<Any?>) : (Transaction<Long>, Throwable) -> Unit {
    override fun invoke(transaction: Transaction<Long>, throwable: Throwable) {
        if (continuation.isCancelled) return
        Result.failure<Any>(throwable).also { (continuation.resumeWith(it)) }
    }
}
