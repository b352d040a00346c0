/*
 * When called, cancels the transaction only if the continuation is already cancelled; the
 * throwable it receives plays no part.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

class CoroutinesKtLaunchUpdate1InvokeSuspendAwaitUpdate4(private val continuation: CancellableContinuation<Any?>, private val transaction: Transaction<*>) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (continuation.isCancelled)
            transaction.cancel()
    }
}
