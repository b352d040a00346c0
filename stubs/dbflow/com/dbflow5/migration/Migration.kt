// Stand-in for DBFlow's migrations (com.dbflow5.migration): steps run when a database is
// opened at a higher version than its file.
package com.dbflow5.migration

import com.dbflow5.StringUtils
import com.dbflow5.config.FlowManager
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.sql.SQLiteType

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
    /**
     * Only adds columns; DBFlow's AlterTableMigration can also rename the table.
     */
    private val columns = mutableListOf<String>()

    fun addColumn(sqLiteType: SQLiteType, columnName: String) = apply {
        columns.add("${StringUtils.quoteIfNeeded(columnName)} ${sqLiteType.name}")
    }

    override fun migrate(database: DatabaseWrapper) {
        val tableName = FlowManager.getModelAdapter(table).name
        columns.forEach { database.execSQL("ALTER TABLE $tableName ADD COLUMN $it") }
    }
}
