package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class LaunchQuerySingleValueListener(private val continuation: CancellableContinuation<Any?>)
    : (Transaction<Any?>, Any?) -> Unit
{
    override fun invoke(p1: Transaction<Any?>, p2: Any?) {
        // Hands the single row, or null when none matched, back to the suspended caller.
        continuation.resume(p2)
    }
}
