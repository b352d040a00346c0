/*
 * Unconditionally cancels the held transaction, ignoring the throwable or null it is given.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.transaction.Transaction

class CoroutinesKtLaunchUpdate2InvokeSuspendAwaitUpdate3(private val transaction: Transaction<*>) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        transaction.cancel()
    }
}
