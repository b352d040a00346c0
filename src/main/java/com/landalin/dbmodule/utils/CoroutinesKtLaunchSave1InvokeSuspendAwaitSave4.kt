/*
 * Cancels the transaction, but only when invoked after the continuation has been cancelled; the
 * throwable argument is ignored.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

class CoroutinesKtLaunchSave1InvokeSuspendAwaitSave4(private val continuation: CancellableContinuation<Any?>, private val transaction: Transaction<*>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (continuation.isCancelled)
            transaction.cancel()
    }
}
