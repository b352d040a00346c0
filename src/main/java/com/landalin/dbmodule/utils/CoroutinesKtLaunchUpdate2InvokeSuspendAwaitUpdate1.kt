/*
 * Resumes the waiting coroutine with the Long the transaction produced, wrapped in a success
 * result and boxed as Any? for the continuation's type.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

class CoroutinesKtLaunchUpdate2InvokeSuspendAwaitUpdate1(private val continuation: CancellableContinuation<Any?>) : (Transaction<Long>, Long) -> Unit {
    override fun invoke(transaction: Transaction<Long>, result: Long) {
        Result.success(result)
            .also(continuation::resumeWith)
    }
}
