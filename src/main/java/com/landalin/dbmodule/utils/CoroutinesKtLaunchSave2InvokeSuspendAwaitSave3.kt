/*
 * Cancels the held transaction on every call, whatever throwable or null it receives.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction

class CoroutinesKtLaunchSave2InvokeSuspendAwaitSave3(private val transaction: Transaction<*>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        transaction.cancel()
    }
}
