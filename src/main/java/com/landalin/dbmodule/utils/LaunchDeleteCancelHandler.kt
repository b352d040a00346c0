/*
 * Cancels the held transaction only when its continuation reports isCancelled; otherwise it
 * returns Unit and the transaction keeps running, whatever cause is passed in.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

internal class LaunchDeleteCancelHandler(
        private val continuation: CancellableContinuation<Any?>
        , private val transaction: Transaction<*>
) : (Throwable?) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") cause: Throwable?)
            = if (continuation.isCancelled) transaction.cancel() else Unit
}
