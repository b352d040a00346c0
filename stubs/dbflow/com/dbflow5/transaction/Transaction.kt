// Stand-in for DBFlow's transactions (com.dbflow5.transaction): work run inside a SQLite
// transaction, either at once or on one background queue, with result, error and cancel.
package com.dbflow5.transaction

import android.util.Log
import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.database.DatabaseWrapper
import java.util.concurrent.Executors
import java.util.concurrent.Future

fun interface ITransaction<R> {
    fun execute(databaseWrapper: DatabaseWrapper): R
}

/**
 * When no error callback is set, this stub only logs the failure. DBFlow instead rethrows it
 * wrapped in a RuntimeException.
 */
class Transaction<R> internal constructor(
    private val transaction: ITransaction<R>,
    val database: DBFlowDatabase,
    private val success: ((Transaction<R>, R) -> Unit)?,
    private val error: ((Transaction<R>, Throwable) -> Unit)?
) {
    @Volatile
    private var future: Future<*>? = null

    /** Queues the work; success and error callbacks run on the queue's thread. */
    fun execute() {
        future = queue.submit(::executeSync)
    }

    fun executeSync() {
        val result = try {
            database.executeTransaction(transaction)
        } catch (e: Throwable) {
            error?.invoke(this, e) ?: Log.e("DBFlow", "transaction failed", e)
            return
        }
        success?.invoke(this, result)
    }

    /** Drops the work if it has not started yet. */
    fun cancel() {
        future?.cancel(false)
    }

    class Builder<R>(private val transaction: ITransaction<R>, private val database: DBFlowDatabase) {
        private var success: ((Transaction<R>, R) -> Unit)? = null
        private var error: ((Transaction<R>, Throwable) -> Unit)? = null

        fun success(callback: (Transaction<R>, R) -> Unit) = apply { success = callback }
        fun error(callback: (Transaction<R>, Throwable) -> Unit) = apply { error = callback }
        fun build() = Transaction(transaction, database, success, error)
        fun execute(): Transaction<R> = build().also { it.execute() }
    }

    private companion object {
        val queue = Executors.newSingleThreadExecutor { Thread(it, "DBFlow Transaction Queue").apply { isDaemon = true } }
    }
}
