/*
 * Resumes the suspended coroutine with the Long that a finished transaction reports; the
 * transaction argument itself is not used.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class LaunchInsertValueListener(private val continuation: CancellableContinuation<Long>)
    : (Transaction<Long>, Long) -> Unit
{
    override fun invoke(transaction: Transaction<Long>, result: Long) {
        continuation.resume(result)
    }
}
