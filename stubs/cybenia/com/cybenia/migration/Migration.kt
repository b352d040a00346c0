// Stand-in for the ORM library's migrations (com.cybenia.migration): steps run when a database is
// opened at a higher version than its file.
package com.cybenia.migration

import com.cybenia.StringUtils
import com.cybenia.config.FlowManager
import com.cybenia.database.DatabaseWrapper
import com.cybenia.sql.SQLiteType

interface Migration {
    fun onPreMigrate()
    fun migrate(database: DatabaseWrapper)
    fun onPostMigrate()
}

abstract class BaseMigration : Migration {
    override fun onPreMigrate() {}
    override fun onPostMigrate() {}
}

/** Adds the columns given through [addColumn] to the table of [table]. */
open class AlterTableMigration<T : Any>(private val table: Class<T>) : BaseMigration() {
    private val columns = mutableListOf<String>()

    fun addColumn(sqLiteType: SQLiteType, columnName: String) = apply {
        columns.add("${StringUtils.quoteIfNeeded(columnName)} ${sqLiteType.name}")
    }

    override fun migrate(database: DatabaseWrapper) {
        val tableName = FlowManager.getModelAdapter(table).name
        columns.forEach { database.execSQL("ALTER TABLE $tableName ADD COLUMN $it") }
    }
}
