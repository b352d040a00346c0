// Stand-in for DBFlow's database definition (com.dbflow5.config.DBFlowDatabase): holds the
// model adapters and migrations of one database, opens it and runs transactions on it.
package com.dbflow5.config

import android.content.Context
import com.dbflow5.adapter.ModelAdapter
import com.dbflow5.database.AndroidSQLiteOpenHelper
import com.dbflow5.database.DatabaseStatement
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.database.FlowCursor
import com.dbflow5.database.OpenHelper
import com.dbflow5.migration.Migration
import com.dbflow5.transaction.ITransaction
import com.dbflow5.transaction.Transaction

abstract class DBFlowDatabase : DatabaseWrapper {
    private val modelAdapters = linkedMapOf<Class<*>, ModelAdapter<*>>()
    private val migrations = sortedMapOf<Int, MutableList<Migration>>()
    private var config: DatabaseConfig? = null
    private var openHelper: OpenHelper? = null

    abstract val associatedDatabaseClassFile: Class<*>
    abstract val databaseVersion: Int
    abstract val isForeignKeysSupported: Boolean
    /**
     * Nothing here reads these two flags; when they are set, DBFlow runs an integrity check on
     * open and keeps a backup of the database file.
     */
    abstract fun areConsistencyChecksEnabled(): Boolean
    abstract fun backupEnabled(): Boolean

    val databaseName: String get() = config?.databaseName ?: associatedDatabaseClassFile.simpleName
    val databaseFileName: String get() = "$databaseName.db"

    protected fun <T : Any> addModelAdapter(modelAdapter: ModelAdapter<T>, holder: DatabaseHolder) {
        holder.putDatabaseForTable(modelAdapter.table, this)
        modelAdapters[modelAdapter.table] = modelAdapter
    }

    protected fun addMigration(version: Int, migration: Migration) {
        migrations.getOrPut(version) { mutableListOf() }.add(migration)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getModelAdapterForTable(table: Class<T>): ModelAdapter<T>? = modelAdapters[table] as ModelAdapter<T>?

    /** Opens the database file now, creating or upgrading its tables. */
    internal fun initialize(config: DatabaseConfig?, context: Context) {
        this.config = config
        val creator = config?.openHelperCreator ?: AndroidSQLiteOpenHelper.createHelperCreator(context)
        openHelper = creator.createHelper(this, null).also { it.database }
    }

    val writableDatabase: DatabaseWrapper
        get() = (openHelper ?: throw IllegalStateException("$databaseName is not open: call FlowManager.init first")).database

    internal fun onCreate(db: DatabaseWrapper) {
        modelAdapters.values.forEach { db.execSQL(it.creationQuery) }
    }

    internal fun onUpgrade(db: DatabaseWrapper, oldVersion: Int, newVersion: Int) {
        onCreate(db)
        migrations.subMap(oldVersion + 1, newVersion + 1).values.flatten().forEach {
            it.onPreMigrate()
            it.migrate(db)
            it.onPostMigrate()
        }
    }

    fun <R> beginTransactionAsync(transaction: ITransaction<R>): Transaction.Builder<R> = Transaction.Builder(transaction, this)

    fun <R> executeTransaction(transaction: ITransaction<R>): R {
        val db = writableDatabase
        db.beginTransaction()
        try {
            return transaction.execute(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    override fun execSQL(query: String) = writableDatabase.execSQL(query)
    override fun beginTransaction() = writableDatabase.beginTransaction()
    override fun setTransactionSuccessful() = writableDatabase.setTransactionSuccessful()
    override fun endTransaction() = writableDatabase.endTransaction()
    override fun compileStatement(rawQuery: String): DatabaseStatement = writableDatabase.compileStatement(rawQuery)
    override fun rawQuery(query: String, args: List<Any?>): FlowCursor = writableDatabase.rawQuery(query, args)
}
