/*
 * Resumes the continuation with a transaction's Long result. Unlike the failure callbacks, it does
 * not check isCancelled first.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class LaunchDeleteLongSuccessCallback(private val continuation: CancellableContinuation<Any?>)
    : (Transaction<Long>, Long) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") transaction: Transaction<Long>, long: Long) {
        continuation.resume(long)
    }
}
