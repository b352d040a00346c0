package com.landalin.dbmodule.utils

import com.cybenia.config.DBFlowDatabase
import com.cybenia.config.FlowManager
import com.cybenia.database.DatabaseWrapper
import com.cybenia.transaction.ITransaction

internal class LaunchInsertTransaction<T : Any>(private val model: T, private val databaseDefinition: DBFlowDatabase) : ITransaction<Any?> {
    /**
     * The db wrapper passed in is unused; insertion goes through the model's adapter with
     * databaseDefinition.
     */
    override fun execute(db: DatabaseWrapper): Any?
            = FlowManager.getModelAdapter(model.javaClass).insert(model, databaseDefinition)
}
