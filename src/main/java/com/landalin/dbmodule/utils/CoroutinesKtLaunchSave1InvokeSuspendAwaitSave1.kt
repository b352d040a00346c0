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
        // The adapter is looked up for the value's own class.
        return FlowManager.getModelAdapter<Any>(`$value`.javaClass).save(`$value`, db)
    }
}
