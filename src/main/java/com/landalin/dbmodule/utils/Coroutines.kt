package com.landalin.dbmodule.utils

import com.cybenia.config.DBFlowDatabase
import com.cybenia.config.FlowManager
import kotlinx.coroutines.coroutineScope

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
