/*
 * Completes the waiting coroutine by resuming its continuation with the value the transaction
 * returned, which may be null.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class LaunchQuerySingleValueListener(private val continuation: CancellableContinuation<Any?>)
    : (Transaction<Any?>, Any?) -> Unit
{
    override fun invoke(transaction: Transaction<Any?>, result: Any?) {
        continuation.resume(result)
    }
}
