package com.landalin.dbmodule.utils

import com.cybenia.config.DBFlowDatabase
import com.cybenia.config.FlowManager
import com.cybenia.database.DatabaseWrapper
import com.cybenia.transaction.ITransaction

/**
 * Saves the held value through the model adapter inside a transaction; the result is what the
 * adapter's save returns.
 */
class CoroutinesKtLaunchSave1InvokeSuspendAwaitSave1(private val `$value`: Any, private val db: DBFlowDatabase) : ITransaction<Any> {
    override fun execute(databaseWrapper: DatabaseWrapper): Any {
        // The adapter is looked up for Any, not the value's own class, so the lookup depends on
        // how Any is registered.
        return FlowManager.getModelAdapter<Any>(Any::class.java).save(`$value`, db)
    }
}
