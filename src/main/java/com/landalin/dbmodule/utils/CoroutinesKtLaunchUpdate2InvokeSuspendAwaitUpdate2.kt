/*
 * Failure callback for a Long-typed transaction: a cancelled continuation is skipped, otherwise it
 * resumes with the throwable so the suspended call throws.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

class CoroutinesKtLaunchUpdate2InvokeSuspendAwaitUpdate2(private val continuation: CancellableContinuation<Any?>) : (Transaction<Long>, Throwable) -> Unit {
    override fun invoke(transaction: Transaction<Long>, throwable: Throwable) {
        if (continuation.isCancelled) return
        Result.failure<Any>(throwable).also { (continuation.resumeWith(it)) }
    }
}
