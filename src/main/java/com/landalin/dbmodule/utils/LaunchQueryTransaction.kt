package com.landalin.dbmodule.utils

import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.query.From
import com.dbflow5.query.Queriable
import com.dbflow5.transaction.ITransaction

// Runs the wrapped query as a list against the given database.
internal class LaunchQueryTransaction(private val queriable: Queriable, private val dbFlowDatabase: DBFlowDatabase, private val db: DBFlowDatabase)
    : ITransaction<Any?>
{
    override fun execute(databaseWrapper: DatabaseWrapper): Any? {
        // The queriable must be a From, or the cast throws ClassCastException inside execute. The
        // query runs on db, not on databaseWrapper.
        return (queriable as From<*>).queryList(db)
    }
}
