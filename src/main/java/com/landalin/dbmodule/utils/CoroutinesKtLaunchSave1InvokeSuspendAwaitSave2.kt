/*
 * Success callback that resumes the suspended coroutine with the transaction's result, which may
 * be null, as its return value.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.CancellableContinuation

class CoroutinesKtLaunchSave1InvokeSuspendAwaitSave2(private val continuation: CancellableContinuation<Any?>) : (Transaction<*>, Any?) -> Unit {
    override fun invoke(transaction: Transaction<*>, value: Any?) {
        Result.success(value)
            .also(continuation::resumeWith)
    }
}
