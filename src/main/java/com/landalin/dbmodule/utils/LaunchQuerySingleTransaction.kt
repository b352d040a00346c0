package com.landalin.dbmodule.utils

import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.query.From
import com.dbflow5.query.Queriable
import com.dbflow5.transaction.ITransaction

// Runs the wrapped query for a single row against the given database.
internal class LaunchQuerySingleTransaction(private val queriable: Queriable, private val dbFlowDatabase: DBFlowDatabase, private val db: DBFlowDatabase)
    : ITransaction<Any?>
{
    override fun execute(databaseWrapper: DatabaseWrapper): Any? {
        // The queriable must be a From, or the cast throws ClassCastException. querySingle may
        // return null when no row matches.
        return (queriable as From<*>).querySingle(db)
    }
}
