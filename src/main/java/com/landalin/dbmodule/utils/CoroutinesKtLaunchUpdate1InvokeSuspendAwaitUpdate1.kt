package com.landalin.dbmodule.utils

import com.cybenia.config.DBFlowDatabase
import com.cybenia.config.FlowManager
import com.cybenia.database.DatabaseWrapper
import com.cybenia.transaction.ITransaction

/**
 * Updates the held value through the model adapter inside a transaction and returns the adapter's
 * result.
 */
class CoroutinesKtLaunchUpdate1InvokeSuspendAwaitUpdate1(private val `$value`: Any, private val db: DBFlowDatabase) : ITransaction<Any> {
    override fun execute(databaseWrapper: DatabaseWrapper): Any {
        // Adapter lookup uses the value's runtime class.
        return FlowManager.getModelAdapter<Any>(`$value`.javaClass).update(`$value`, db)
    }
}
