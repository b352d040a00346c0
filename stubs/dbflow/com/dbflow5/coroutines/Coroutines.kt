// Stand-in for DBFlow's coroutine helpers (com.dbflow5.coroutines): suspend forms of
// transactions and of model save, insert, update and delete, run on the transaction queue.
package com.dbflow5.coroutines

import com.dbflow5.adapter.ModelAdapter
import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.config.FlowManager
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.transaction.ITransaction
import com.dbflow5.transaction.Transaction
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private suspend fun <R> Transaction.Builder<R>.await(): R = suspendCancellableCoroutine { continuation ->
    val transaction = success { _, result -> continuation.resume(result) }
        .error { _, e -> if (!continuation.isCancelled) continuation.resumeWithException(e) }
        .build()
    continuation.invokeOnCancellation { transaction.cancel() }
    transaction.execute()
}

/** Runs [queriableFunction] on this query in a transaction and returns its result. */
suspend fun <Q : Any, R> Q.awaitTransact(dbFlowDatabase: DBFlowDatabase, queriableFunction: Q.(DatabaseWrapper) -> R): R =
    dbFlowDatabase.beginTransactionAsync(ITransaction { queriableFunction(this, it) }).await()

private suspend fun <M : Any, R> M.awaitModel(db: DBFlowDatabase, op: (ModelAdapter<M>, DatabaseWrapper) -> R): R {
    val adapter = FlowManager.getModelAdapter(javaClass)
    return db.beginTransactionAsync(ITransaction { op(adapter, it) }).await()
}

suspend fun <M : Any> M.awaitSave(databaseDefinition: DBFlowDatabase): Boolean = awaitModel(databaseDefinition) { a, w -> a.save(this, w) }
suspend fun <M : Any> M.awaitInsert(databaseDefinition: DBFlowDatabase): Long = awaitModel(databaseDefinition) { a, w -> a.insert(this, w) }
suspend fun <M : Any> M.awaitUpdate(databaseDefinition: DBFlowDatabase): Boolean = awaitModel(databaseDefinition) { a, w -> a.update(this, w) }
suspend fun <M : Any> M.awaitDelete(databaseDefinition: DBFlowDatabase): Boolean = awaitModel(databaseDefinition) { a, w -> a.delete(this, w) }

private suspend fun <T : Any> Collection<T>.awaitAll(db: DBFlowDatabase, op: (ModelAdapter<T>, Collection<T>, DatabaseWrapper) -> Long): Long {
    val adapter = FlowManager.getModelAdapter(firstOrNull()?.javaClass ?: return 0L)
    return db.beginTransactionAsync(ITransaction { op(adapter, this, it) }).await()
}

/** Collection forms: each returns how many of the models were written. */
suspend fun <T : Any, M : Collection<T>> M.awaitSave(databaseDefinition: DBFlowDatabase): Long = awaitAll(databaseDefinition) { a, m, w -> a.saveAll(m, w) }
suspend fun <T : Any, M : Collection<T>> M.awaitInsert(databaseDefinition: DBFlowDatabase): Long = awaitAll(databaseDefinition) { a, m, w -> a.insertAll(m, w) }
suspend fun <T : Any, M : Collection<T>> M.awaitUpdate(databaseDefinition: DBFlowDatabase): Long = awaitAll(databaseDefinition) { a, m, w -> a.updateAll(m, w) }
suspend fun <T : Any, M : Collection<T>> M.awaitDelete(databaseDefinition: DBFlowDatabase): Long = awaitAll(databaseDefinition) { a, m, w -> a.deleteAll(m, w) }
