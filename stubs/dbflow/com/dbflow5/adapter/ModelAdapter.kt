// Stand-in for DBFlow's model adapter (com.dbflow5.adapter): the generated *_Table classes
// supply the SQL and the binding; this base runs save, insert, update and delete with them.
package com.dbflow5.adapter

import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.database.DatabaseStatement
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.database.FlowCursor
import com.dbflow5.query.OperatorGroup
import com.dbflow5.query.SQLite
import com.dbflow5.query.property.IProperty
import com.dbflow5.query.property.Property

enum class ObjectType { Table, View, Query }

abstract class ModelAdapter<T : Any>(val databaseDefinition: DBFlowDatabase) {
    abstract val table: Class<T>
    abstract val type: ObjectType
    abstract val name: String
    abstract val allColumnProperties: Array<IProperty<*>>
    abstract val creationQuery: String
    abstract val insertStatementQuery: String
    abstract val saveStatementQuery: String
    abstract val updateStatementQuery: String
    abstract val deleteStatementQuery: String

    abstract fun getProperty(columnName: String): Property<*>
    abstract fun bindToInsertStatement(statement: DatabaseStatement, model: T)
    abstract fun bindToUpdateStatement(statement: DatabaseStatement, model: T)
    abstract fun bindToDeleteStatement(statement: DatabaseStatement, model: T)
    abstract fun loadFromCursor(cursor: FlowCursor, wrapper: DatabaseWrapper): T
    abstract fun getPrimaryConditionClause(model: T): OperatorGroup

    open fun exists(model: T, wrapper: DatabaseWrapper): Boolean =
        SQLite.selectCountOf().from(table).where(getPrimaryConditionClause(model)).hasData(wrapper)

    open fun updateAutoIncrement(model: T, id: Number) {}

    private inline fun <R> withStatement(wrapper: DatabaseWrapper, query: String, block: (DatabaseStatement) -> R): R {
        val statement = wrapper.compileStatement(query)
        try {
            return block(statement)
        } finally {
            statement.close()
        }
    }

    /** Inserts the row; returns its row id, and gives an auto-increment key back to the model. */
    fun insert(model: T, wrapper: DatabaseWrapper): Long = withStatement(wrapper, insertStatementQuery) {
        bindToInsertStatement(it, model)
        it.executeInsert().also { id -> if (id > -1) updateAutoIncrement(model, id) }
    }

    fun update(model: T, wrapper: DatabaseWrapper): Boolean = withStatement(wrapper, updateStatementQuery) {
        bindToUpdateStatement(it, model)
        it.executeUpdateDelete() > 0
    }

    fun delete(model: T, wrapper: DatabaseWrapper): Boolean = withStatement(wrapper, deleteStatementQuery) {
        bindToDeleteStatement(it, model)
        it.executeUpdateDelete() > 0
    }

    /** Updates the row when its key is stored, otherwise inserts it. */
    fun save(model: T, wrapper: DatabaseWrapper): Boolean =
        (exists(model, wrapper) && update(model, wrapper)) || insert(model, wrapper) > -1

    fun insertAll(models: Collection<T>, wrapper: DatabaseWrapper): Long = models.count { insert(it, wrapper) > -1 }.toLong()
    fun saveAll(models: Collection<T>, wrapper: DatabaseWrapper): Long = models.count { save(it, wrapper) }.toLong()
    fun updateAll(models: Collection<T>, wrapper: DatabaseWrapper): Long = models.count { update(it, wrapper) }.toLong()
    fun deleteAll(models: Collection<T>, wrapper: DatabaseWrapper): Long = models.count { delete(it, wrapper) }.toLong()
}
