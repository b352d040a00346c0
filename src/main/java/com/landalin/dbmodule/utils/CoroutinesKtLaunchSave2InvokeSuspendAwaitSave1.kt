/*
 * Success callback for a transaction yielding a Long: the value is boxed into a success result
 * that resumes the waiting coroutine.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

class CoroutinesKtLaunchSave2InvokeSuspendAwaitSave1(private val continuation: CancellableContinuation<Any?>) : (Transaction<Long>, Long) -> Unit {
    override fun invoke(transaction: Transaction<Long>, result: Long) {
        Result.success(result)
            .also(continuation::resumeWith)
    }
}
