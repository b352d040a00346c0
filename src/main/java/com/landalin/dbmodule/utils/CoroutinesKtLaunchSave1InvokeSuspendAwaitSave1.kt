package com.landalin.dbmodule.utils

import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.config.FlowManager
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.transaction.ITransaction

/**
 * Saves the held value through the model adapter inside a transaction; the result is what the
 * adapter's save returns.
 */
class CoroutinesKtLaunchSave1InvokeSuspendAwaitSave1(private val value: Any, private val db: DBFlowDatabase) : ITransaction<Any> {
    override fun execute(databaseWrapper: DatabaseWrapper): Any {
        // The adapter is looked up for the value's own class.
        return FlowManager.getModelAdapter<Any>(value.javaClass).save(value, db)
    }
}
