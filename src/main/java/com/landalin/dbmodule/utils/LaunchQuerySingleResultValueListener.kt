/*
 * Resumes the suspended coroutine with the transaction's result as given, possibly null, and
 * ignores the transaction argument.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class LaunchQuerySingleResultValueListener(private val continuation: CancellableContinuation<Any?>)
    : (Transaction<Any?>, Any?) -> Unit
{
    override fun invoke(transaction: Transaction<Any?>, result: Any?) {
        continuation.resume(result)
    }
}
