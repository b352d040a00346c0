/*
 * Inserts one model through the adapter for the model's runtime class, using the stored database
 * instead of the db argument. The adapter's result is returned as Any?.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.config.FlowManager
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.transaction.ITransaction

internal class LaunchInsertTransaction<T : Any>(private val model: T, private val databaseDefinition: DBFlowDatabase) : ITransaction<Any?> {
    override fun execute(db: DatabaseWrapper): Any?
            = FlowManager.getModelAdapter(model.javaClass).insert(model, databaseDefinition)
}
