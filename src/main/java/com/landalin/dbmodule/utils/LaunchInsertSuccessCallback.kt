/*
 * Resumes the continuation with an insert transaction's result as given. It does not check
 * isCancelled first, unlike the failure callback.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class LaunchInsertSuccessCallback(private val continuation: CancellableContinuation<Any?>)
    : (Transaction<*>, Any?) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") transaction: Transaction<*>, result: Any?) {
        continuation.resume(result)
    }
}
