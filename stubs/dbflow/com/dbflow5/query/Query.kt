// Stand-in for DBFlow's query builder (com.dbflow5.query): SELECT / DELETE ... FROM ...
// WHERE ... ORDER BY, run on Android's SQLite with every value bound as a parameter.
package com.dbflow5.query

import com.dbflow5.StringUtils
import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.config.FlowManager
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.query.property.IProperty
import com.dbflow5.transaction.ITransaction
import com.dbflow5.transaction.Transaction
import kotlin.reflect.KClass

class NameAlias(val name: String) {
    val query: String get() = StringUtils.quoteIfNeeded(name)!!
    override fun toString() = query
}

interface SQLOperator {
    fun appendConditionToQuery(query: StringBuilder, args: MutableList<Any?>)
}

class Operation(private val nameAlias: NameAlias, private val operation: String, private val value: Any?) : SQLOperator {
    override fun appendConditionToQuery(query: StringBuilder, args: MutableList<Any?>) {
        // Binds the value as a parameter, where DBFlow's Operation writes it escaped into the SQL
        // text.
        query.append(nameAlias.query).append(' ').append(operation).append(" ?")
        args.add(value)
    }
}

class OperatorGroup private constructor() : SQLOperator {
    private val conditions = mutableListOf<SQLOperator>()

    /**
     * Joins conditions only with AND; DBFlow's OperatorGroup also offers or.
     */
    infix fun and(condition: SQLOperator): OperatorGroup = apply { conditions.add(condition) }

    override fun appendConditionToQuery(query: StringBuilder, args: MutableList<Any?>) {
        query.append('(')
        conditions.forEachIndexed { i, condition ->
            if (i > 0) query.append(" AND ")
            condition.appendConditionToQuery(query, args)
        }
        query.append(')')
    }

    companion object {
        @JvmStatic
        fun clause() = OperatorGroup()
    }
}

class OrderBy(private val column: NameAlias, private val isAscending: Boolean) {
    override fun toString() = "${column.query} ${if (isAscending) "ASC" else "DESC"}"
}

object SQLite {
    @JvmStatic
    fun select(vararg properties: IProperty<*>) =
        Select(if (properties.isEmpty()) "*" else properties.joinToString(",") { it.nameAlias.query })

    @JvmStatic
    fun selectCountOf() = Select("COUNT(*)")

    @JvmStatic
    fun delete() = Delete()

    @JvmStatic
    fun <T : Any> delete(table: Class<T>): From<T> = Delete().from(table)

    @JvmStatic
    fun <T : Any> update(table: Class<T>) = Update(table)
}

class Select internal constructor(private val columns: String) {
    fun <T : Any> from(table: Class<T>) = From(table, "SELECT $columns FROM ", true)
    infix fun <T : Any> from(table: KClass<T>) = from(table.java)
}

class Delete internal constructor() {
    fun <T : Any> from(table: Class<T>) = From(table, "DELETE FROM ", false)
}

/**
 * Has no set clause, unlike DBFlow's Update, so no UPDATE statement can be built from it.
 */
class Update<T : Any> internal constructor(val table: Class<T>)

interface Queriable

interface ModelQueriable<T : Any> : Queriable {
    fun queryList(databaseWrapper: DatabaseWrapper): MutableList<T>
    fun querySingle(databaseWrapper: DatabaseWrapper): T?
    fun hasData(databaseWrapper: DatabaseWrapper): Boolean
    fun executeUpdateDelete(databaseWrapper: DatabaseWrapper): Long
    fun execute(databaseWrapper: DatabaseWrapper)
}

abstract class BaseModelQueriable<T : Any>(val table: Class<T>, private val isSelect: Boolean) : ModelQueriable<T> {
    /** The SQL text, with a ? for each value of [args]. */
    abstract val query: String
    abstract val args: List<Any?>

    private fun <R> query(db: DatabaseWrapper, read: (com.dbflow5.database.FlowCursor) -> R): R =
        db.rawQuery(query, args).use(read)

    override fun queryList(databaseWrapper: DatabaseWrapper): MutableList<T> {
        val adapter = FlowManager.getModelAdapter(table)
        return query(databaseWrapper) { cursor ->
            MutableList(cursor.count) { cursor.moveToPosition(it); adapter.loadFromCursor(cursor, databaseWrapper) }
        }
    }

    override fun querySingle(databaseWrapper: DatabaseWrapper): T? = query(databaseWrapper) { cursor ->
        if (cursor.moveToFirst()) FlowManager.getModelAdapter(table).loadFromCursor(cursor, databaseWrapper) else null
    }

    /** True when the query finds a row; for SELECT COUNT(*) when the count is above zero. */
    override fun hasData(databaseWrapper: DatabaseWrapper): Boolean = query(databaseWrapper) { cursor ->
        cursor.moveToFirst() && (!query.startsWith("SELECT COUNT(*)") || cursor.getLong(0) > 0)
    }

    override fun executeUpdateDelete(databaseWrapper: DatabaseWrapper): Long {
        val statement = databaseWrapper.compileStatement(query)
        try {
            statement.bindAll(args)
            return statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }

    override fun execute(databaseWrapper: DatabaseWrapper) {
        if (isSelect) query(databaseWrapper) { } else executeUpdateDelete(databaseWrapper)
    }

    /** Runs [modelQueriableFn] on this query in a transaction on the transaction queue. */
    fun <R> async(database: DBFlowDatabase, modelQueriableFn: ModelQueriable<T>.(DatabaseWrapper) -> R): Transaction.Builder<R> =
        database.beginTransactionAsync(ITransaction { modelQueriableFn(this, it) })

    override fun toString() = query
}

class From<T : Any> internal constructor(table: Class<T>, private val head: String, isSelect: Boolean) :
    BaseModelQueriable<T>(table, isSelect) {
    internal val isSelect = isSelect

    override val query: String get() = head + FlowManager.getModelAdapter(table).name
    override val args: List<Any?> get() = emptyList()

    infix fun where(condition: SQLOperator): Where<T> = Where(this).and(condition)
    fun orderBy(orderBy: OrderBy): Where<T> = Where(this).orderBy(orderBy)
}

class Where<T : Any> internal constructor(private val from: From<T>) : BaseModelQueriable<T>(from.table, from.isSelect) {
    private val group = OperatorGroup.clause()
    private var hasConditions = false
    private val orderBys = mutableListOf<OrderBy>()

    infix fun and(condition: SQLOperator): Where<T> = apply { group.and(condition); hasConditions = true }
    fun orderBy(orderBy: OrderBy): Where<T> = apply { orderBys.add(orderBy) }
    fun orderBy(property: IProperty<*>, ascending: Boolean): Where<T> = orderBy(OrderBy(property.nameAlias, ascending))

    private fun build(): Pair<String, List<Any?>> {
        val sql = StringBuilder(from.query)
        val values = mutableListOf<Any?>()
        if (hasConditions) group.appendConditionToQuery(sql.append(" WHERE "), values)
        if (orderBys.isNotEmpty()) sql.append(" ORDER BY ").append(orderBys.joinToString(","))
        return sql.toString() to values
    }

    override val query: String get() = build().first
    override val args: List<Any?> get() = build().second
}
