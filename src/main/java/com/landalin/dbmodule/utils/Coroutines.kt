package com.landalin.dbmodule.utils

import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.config.FlowManager
import com.dbflow5.coroutines.awaitDelete
import com.dbflow5.coroutines.awaitInsert
import com.dbflow5.coroutines.awaitSave
import com.dbflow5.coroutines.awaitTransact
import com.dbflow5.coroutines.awaitUpdate
import com.dbflow5.query.From
import com.dbflow5.query.SQLite
import com.dbflow5.query.Update
import com.dbflow5.query.property.IProperty
import com.landalin.basecode.utils.LogUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 使用Coroutines扩展来执行操作, the database is looked up by its class [T]
 */
suspend inline fun <reified T : DBFlowDatabase> T.launchDatabase(noinline block: suspend (DBFlowDatabase) -> Unit) {
    // coroutineScope makes the caller wait until block and any children it launches have finished.
    coroutineScope {
        // The receiver is not used; the database is resolved from the reified class T.
        FlowManager.getDatabase(T::class.java).run { block.invoke(this) }
    }
}

/**
 * 使用Coroutines扩展来执行操作, the database is the one holding table [T]
 */
suspend inline fun <reified T : Any> T.launchDatabaseForTable(noinline block: suspend (DBFlowDatabase) -> Unit) {
    coroutineScope {
        // Resolves the database that holds table T, so T must be a registered table class.
        FlowManager.getDatabaseForTable(T::class.java).run { block.invoke(this) }
    }
}

/**
 * execute select
 *
 * @param f select query
 */
inline fun <reified T: Any> beginSelect(f: (From<T>, DBFlowDatabase) -> Unit = { _, _ -> }) {
    val database = FlowManager.getDatabaseForTable(T::class.java)
    val select = SQLite.select()
    // The lambda runs synchronously on the calling thread; nothing is executed unless f runs the
    // query.
    f(select.from(T::class), database)
}

/**
 * execute select
 *
 * @param properties selected columns
 * @param f select query
 */
inline fun <reified T: Any> beginSelect(properties: Array<IProperty<*>>, f: (From<T>, DBFlowDatabase) -> Unit = { _, _ -> }) {
    val database = FlowManager.getDatabaseForTable(T::class.java)
    val select = SQLite.select(*properties)
    f(select.from(T::class), database)
}

/**
 * execute delete
 *
 * @param f delete query
 */
inline fun <reified T: Any> beginDelete(f: (From<T>, DBFlowDatabase) -> Unit = { _, _ -> }) {
    val database = FlowManager.getDatabaseForTable(T::class.java)
    // As with select, the delete only runs if f executes it with the given database.
    f(SQLite.delete(T::class.java), database)
}

/**
 * execute update
 *
 * @param f update query
 */
inline fun <reified T: Any> beginUpdate(f: (Update<T>, DBFlowDatabase) -> Unit = { _, _ -> }) {
    val database = FlowManager.getDatabaseForTable(T::class.java)
    f(SQLite.update(T::class.java), database)
}

fun launchDB(doWork: suspend CoroutineScope.() -> Unit): Job = launchDB(doWork, null, null)

/**
 * Launches [doWork] on the main dispatcher; failures are logged and passed to [errorCallback].
 */
fun launchDB(
    doWork: suspend CoroutineScope.() -> Unit,
    errorCallback: ((throwable: Throwable)->Unit)? = null,
    finallyCallback: (suspend ()->Unit)? = null
): Job = object :CoroutineScope{
    // This scope has no Job, so launched coroutines are not children of anything and cannot be
    // cancelled except through the returned Job; work starts on the main thread unless doWork
    // switches dispatcher.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}.launchDBIml(doWork, errorCallback, finallyCallback)

private fun CoroutineScope.launchDBIml(
    doWork: suspend CoroutineScope.() -> Unit,
    errorCallback: ((throwable: Throwable)->Unit)? = null,
    finallyCallback: (suspend ()->Unit)? = null
): Job = launch {
    // The catch covers every Throwable, including CancellationException, so cancelling the Job is
    // logged and reported to errorCallback like a failure.
    try {
        doWork()
    } catch (e: Throwable) {
        e.printStackTrace()
        LogUtils.e("DBFlow error: ${e.message}")
        // An exception thrown here is not caught by this coroutine.
        errorCallback?.invoke(e)
    }
    // This runs after both success and a caught failure, but it is outside a finally block and is
    // skipped if errorCallback itself throws.
    finallyCallback?.invoke()
}

/**
 * Obtain database for associated class and run [f] with it in a coroutine
 */
inline fun <reified T: Any> launchDatabaseForTable(noinline f: suspend (DBFlowDatabase)->Unit = {}): Job = launchDB {
    // A lookup failure for T is thrown inside the coroutine, so it is logged by launchDB instead
    // of reaching the caller.
    f(FlowManager.getDatabaseForTable(T::class.java))
}

/**
 * Obtain database of the given type and run [f] with it in a coroutine
 */
inline fun <reified T: DBFlowDatabase> launchDatabase(noinline f: suspend (T)->Unit = {}): Job = launchDB {
    f(FlowManager.getDatabase(T::class.java))
}

/**
 * Is a convenience method to run [queryList].
 *
 * @param db The database to run it in.
 */
suspend inline fun <reified T: Any> From<T>.launchQueryResult(db: DBFlowDatabase) = suspendCancellableCoroutine<List<T>>{
    // The continuation is resumed with the result on success; if the query throws, launchDB logs
    // it and the caller is resumed with that exception, and cancelling the caller does not cancel the
    // inner launch.
    continuation ->
        launchDB({
            this@launchQueryResult.awaitTransact(db) { queryList(db) }
            .also {
                continuation.resume(it)
            }
        }, { e -> continuation.resumeWithException(e) })
}

/**
 * Is a convenience method to run [queryList].
 *
 * @param db The database to run it in.
 */
inline fun <reified T: Any> From<T>.launchQuery(db: DBFlowDatabase, noinline f: (List<T>) -> Unit) {
    launchDB {
        this@launchQuery.awaitTransact(db) { queryList(db) }
        .also {
            // f is not called if the query fails; the error only goes to the log.
            list -> f(list)
        }
    }
}

/**
 * Is a convenience method to run [queryList].
 *
 * @param db The database to run it in.
 */
suspend inline fun <reified T: Any> From<T>.launchQuerySingleResult(db: DBFlowDatabase) = suspendCancellableCoroutine<List<T>>{
    // Despite the name this resumes with the full list from queryList, not a single row; an empty
    // result yields an empty list.
    continuation ->
    launchDB({
        this@launchQuerySingleResult.awaitTransact(db) { queryList(db) }
        .also {
            continuation.resume(it)
        }
    }, { e -> continuation.resumeWithException(e) })
}

/**
 * Is a convenience method to run [querySingle].
 *
 * @param db The database to run it in.
 */
inline fun <reified T: Any> From<T>.launchQuerySingle(db: DBFlowDatabase, noinline f: (T?) -> Unit) {
    launchDB {
        // f receives null when no row matches, and runs on the main dispatcher.
        this@launchQuerySingle.awaitTransact(db) { querySingle(db) }
        .also {
            f(it)
        }
    }
}

/**
 * Convenience method to avoid having to create a transaction.
 *
 * @param db The database to run it in.
 */
inline fun <reified T: Any> From<T>.launchUpdateDelete(db: DBFlowDatabase) {
    launchDB {
        // The outcome is not reported back, so callers cannot tell whether any rows changed.
        this@launchUpdateDelete.awaitTransact(db) { execute(db) }
    }
}

/**
 * Run save in a transaction.
 */
inline fun <reified T: Any> T.launchSave() {
    launchDB {
        // The database is chosen by the static type T, so a subtype instance is stored in the
        // table registered for T.
        val database = FlowManager.getDatabaseForTable(T::class.java)
        this@launchSave.awaitSave(database)
    }
}

/**
 * Run insert in a transaction.
 */
inline fun <reified T: Any> T.launchInsert() {
    launchDB {
        val database = FlowManager.getDatabaseForTable(T::class.java)
        this@launchInsert.awaitInsert(database)
    }
}

/**
 * Run delete in a transaction.
 */
inline fun <reified T: Any> T.launchDelete() {
    launchDB {
        val database = FlowManager.getDatabaseForTable(T::class.java)
        this@launchDelete.awaitDelete(database)
    }
}

/**
 * Run update in a transaction.
 */
inline fun <reified T: Any> T.launchUpdate() {
    launchDB {
        val database = FlowManager.getDatabaseForTable(T::class.java)
        this@launchUpdate.awaitUpdate(database)
    }
}

/**
 * Is a convenience method to save the whole collection in a transaction.
 */
inline fun <reified T: Any, reified M: Collection<T>> M.launchSave() {
    launchDB {
        // T must be given or inferable so the element table can be resolved; an empty collection
        // still launches a coroutine.
        val database = FlowManager.getDatabaseForTable(T::class.java)
        this@launchSave.awaitSave(database)
    }
}

/**
 * Is a convenience method to insert the whole collection in a transaction.
 */
inline fun <reified T: Any, reified M: Collection<T>> M.launchInsert() {
    launchDB {
        val database = FlowManager.getDatabaseForTable(T::class.java)
        this@launchInsert.awaitInsert(database)
    }
}

/**
 * Is a convenience method to delete the whole collection in a transaction.
 */
inline fun <reified T: Any, reified M: Collection<T>> M.launchDelete() {
    launchDB {
        val database = FlowManager.getDatabaseForTable(T::class.java)
        this@launchDelete.awaitDelete(database)
    }
}

/**
 * Is a convenience method to update the whole collection in a transaction.
 */
inline fun <reified T: Any, reified M: Collection<T>> M.launchUpdate() {
    launchDB {
        val database = FlowManager.getDatabaseForTable(T::class.java)
        this@launchUpdate.awaitUpdate(database)
    }
}
