/*
 * Transaction body that runs executeUpdateDelete against the stored db and returns Unit,
 * discarding any row count.
 */
package com.landalin.dbmodule.utils

import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.query.From
import com.dbflow5.query.Queriable
import com.dbflow5.transaction.ITransaction

class CoroutinesKtLaunchUpdateDelete1InvokeSuspendAwaitTransact1(private val queriable: Queriable, private val dbFlowDatabase: DBFlowDatabase, private val db: DBFlowDatabase) : ITransaction<Any> {
    /**
     * A queriable that is not a From makes the cast throw.
     */
    override fun execute(databaseWrapper: DatabaseWrapper): Any {
        (queriable as From<*>).executeUpdateDelete(db)
        return Unit
    }
}
