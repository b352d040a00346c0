/*
 * Transaction body that updates one model through its adapter and returns the adapter's result;
 * the supplied databaseWrapper is unused, and the stored db is passed instead.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.config.FlowManager
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.transaction.ITransaction

class CoroutinesKtLaunchUpdate1InvokeSuspendAwaitUpdate1(private val value: Any, private val db: DBFlowDatabase) : ITransaction<Any> {
    override fun execute(databaseWrapper: DatabaseWrapper): Any {
        // Adapter lookup uses the value's runtime class.
        return FlowManager.getModelAdapter<Any>(value.javaClass).update(value, db)
    }
}
