// Stand-in for DBFlow's database access types (com.dbflow5.database): a thin layer over
// android.database.sqlite in which every value goes in as a bound parameter.
package com.dbflow5.database

import android.database.Cursor
import android.database.CursorWrapper
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import android.database.sqlite.SQLiteStatement

interface DatabaseWrapper {
    fun execSQL(query: String)
    fun beginTransaction()
    fun setTransactionSuccessful()
    fun endTransaction()
    fun compileStatement(rawQuery: String): DatabaseStatement
    /** Runs [query] with [args] bound by type (null, numbers, text). */
    fun rawQuery(query: String, args: List<Any?>): FlowCursor
}

/** Binds each argument at its 1-based position with the SQLite type matching its value. */
internal fun SQLiteProgram.bindArgs(args: List<Any?>) {
    args.forEachIndexed { i, value ->
        val index = i + 1
        when (value) {
            null -> bindNull(index)
            is Boolean -> bindLong(index, if (value) 1L else 0L)
            is Float, is Double -> bindDouble(index, (value as Number).toDouble())
            is Number -> bindLong(index, value.toLong())
            is ByteArray -> bindBlob(index, value)
            else -> bindString(index, value.toString())
        }
    }
}

class AndroidDatabase(val database: SQLiteDatabase) : DatabaseWrapper {
    override fun execSQL(query: String) = database.execSQL(query)
    override fun beginTransaction() = database.beginTransaction()
    override fun setTransactionSuccessful() = database.setTransactionSuccessful()
    override fun endTransaction() = database.endTransaction()
    override fun compileStatement(rawQuery: String) = DatabaseStatement(database.compileStatement(rawQuery))
    override fun rawQuery(query: String, args: List<Any?>): FlowCursor =
        FlowCursor(database.rawQueryWithFactory({ _, driver, editTable, program ->
            program.bindArgs(args)
            SQLiteCursor(driver, editTable, program)
        }, query, null, ""))
}

/**
 * Binds only longs, strings and nulls besides bindAll; DBFlow's DatabaseStatement also binds
 * doubles and blobs and runs simple queries for a long or a string.
 */
class DatabaseStatement(private val statement: SQLiteStatement) {
    fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
    fun bindString(index: Int, value: String) = statement.bindString(index, value)
    fun bindNull(index: Int) = statement.bindNull(index)
    fun bindStringOrNull(index: Int, value: String?) = if (value != null) bindString(index, value) else bindNull(index)
    fun bindNumberOrNull(index: Int, value: Number?) = if (value != null) bindLong(index, value.toLong()) else bindNull(index)
    fun bindAll(args: List<Any?>) = statement.bindArgs(args)
    fun executeInsert(): Long = statement.executeInsert()
    fun executeUpdateDelete(): Long = statement.executeUpdateDelete().toLong()
    fun close() = statement.close()
}

class FlowCursor(cursor: Cursor) : CursorWrapper(cursor) {
    private fun indexOf(columnName: String): Int = getColumnIndex(columnName).takeIf { it != -1 && !isNull(it) } ?: -1

    fun getStringOrDefault(columnName: String): String? = indexOf(columnName).let { if (it == -1) null else getString(it) }
    fun getStringOrDefault(columnName: String, defValue: String): String = getStringOrDefault(columnName) ?: defValue
    fun getIntOrDefault(columnName: String): Int = indexOf(columnName).let { if (it == -1) 0 else getInt(it) }
    fun getLongOrDefault(columnName: String): Long = indexOf(columnName).let { if (it == -1) 0L else getLong(it) }
    fun getLongOrDefault(columnName: String, defValue: Long?): Long? = indexOf(columnName).let { if (it == -1) defValue else getLong(it) }
    fun getBoolean(index: Int): Boolean = getInt(index) == 1
}
