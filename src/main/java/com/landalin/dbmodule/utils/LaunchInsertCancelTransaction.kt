/*
 * Cancels the wrapped Long-result transaction every time it is invoked, whatever the cause, null
 * included.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction

internal class LaunchInsertCancelTransaction(private val transaction: Transaction<Long>)
    : (Throwable?) -> Unit
{
    override fun invoke(cause: Throwable?) {
        transaction.cancel()
    }
}
