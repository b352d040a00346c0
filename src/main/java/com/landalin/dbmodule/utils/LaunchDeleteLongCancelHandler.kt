/*
 * Cancels the held Long-result transaction on every call, whatever the cause, including a null
 * cause.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction

internal class LaunchDeleteLongCancelHandler(
        private val transaction: Transaction<Long>
) : (Throwable?) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") cause: Throwable?) = transaction.cancel()
}
