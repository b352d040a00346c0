// Stand-in for DBFlow's set-up types (com.dbflow5.config): FlowConfig, DatabaseConfig and
// DatabaseHolder, the map from databases and tables to their definitions and type converters.
package com.dbflow5.config

import android.content.Context
import com.dbflow5.converter.TypeConverter
import com.dbflow5.database.DatabaseCallback
import com.dbflow5.database.OpenHelper

class FlowConfig(
    val context: Context,
    val databaseConfigMap: Map<Class<*>, DatabaseConfig>,
    val databaseHolders: Set<Class<out DatabaseHolder>>
) {
    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private val databaseConfigMap = linkedMapOf<Class<*>, DatabaseConfig>()
        private val databaseHolders = linkedSetOf<Class<out DatabaseHolder>>()

        fun database(databaseConfig: DatabaseConfig) = apply { databaseConfigMap[databaseConfig.databaseClass] = databaseConfig }
        fun addDatabaseHolder(holderClass: Class<out DatabaseHolder>) = apply { databaseHolders.add(holderClass) }
        fun build() = FlowConfig(context, databaseConfigMap, databaseHolders)
    }

    companion object {
        fun builder(context: Context) = Builder(context)
    }
}

/**
 * Keeps only the class, helper creator and name. DBFlow's DatabaseConfig also carries settings
 * such as in-memory mode and a transaction manager, which this stub cannot set.
 */
class DatabaseConfig(
    val databaseClass: Class<*>,
    val openHelperCreator: OpenHelperCreator?,
    val databaseName: String?
) {
    fun interface OpenHelperCreator {
        fun createHelper(database: DBFlowDatabase, callback: DatabaseCallback?): OpenHelper
    }

    class Builder @JvmOverloads constructor(
        private val databaseClass: Class<*>,
        private val openHelperCreator: OpenHelperCreator? = null
    ) {
        private var databaseName: String? = null

        fun databaseName(name: String) = apply { databaseName = name }
        fun build() = DatabaseConfig(databaseClass, openHelperCreator, databaseName)
    }

    companion object {
        @JvmStatic
        fun builder(database: Class<*>, openHelperCreator: OpenHelperCreator) = Builder(database, openHelperCreator)
    }
}

/**
 * Lookups here are by class only. DBFlow's holder can also find a database by its name.
 */
open class DatabaseHolder {
    private val databaseByClass = linkedMapOf<Class<*>, DBFlowDatabase>()
    private val databaseByTable = linkedMapOf<Class<*>, DBFlowDatabase>()
    private val typeConverters = linkedMapOf<Class<*>, TypeConverter<*, *>>()

    val databaseDefinitions: Collection<DBFlowDatabase> get() = databaseByClass.values

    fun getTypeConverterForClass(clazz: Class<*>): TypeConverter<*, *>? = typeConverters[clazz]
    fun getDatabaseForTable(table: Class<*>): DBFlowDatabase? = databaseByTable[table]
    fun getDatabase(databaseClass: Class<*>): DBFlowDatabase? = databaseByClass[databaseClass]

    protected fun putTypeConverter(clazz: Class<*>, converter: TypeConverter<*, *>) {
        typeConverters[clazz] = converter
    }

    protected fun putDatabase(database: DBFlowDatabase) {
        databaseByClass[database.associatedDatabaseClassFile] = database
    }

    fun putDatabaseForTable(table: Class<*>, database: DBFlowDatabase) {
        databaseByTable[table] = database
    }

    internal fun add(holder: DatabaseHolder) {
        databaseByClass.putAll(holder.databaseByClass)
        databaseByTable.putAll(holder.databaseByTable)
        typeConverters.putAll(holder.typeConverters)
    }
}
