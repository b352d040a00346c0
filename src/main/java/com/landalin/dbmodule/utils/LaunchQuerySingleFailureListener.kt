package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class LaunchQuerySingleFailureListener(private val continuation: CancellableContinuation<Any?>)
    : (Transaction<Any?>, Throwable) -> Unit
{
    override fun invoke(p1: Transaction<Any?>, p2: Throwable) {
        // A cancelled continuation is not resumed, so the failure does not surface after the
        // caller has already given up.
        if (continuation.isCancelled) {
            return
        }
        continuation.resumeWithException(p2)
    }
}
