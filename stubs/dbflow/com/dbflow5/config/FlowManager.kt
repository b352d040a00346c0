// Stand-in for DBFlow's entry point (com.dbflow5.config.FlowManager): loads the generated
// database holders, opens their databases and finds databases and adapters by class.
package com.dbflow5.config

import android.content.Context
import com.dbflow5.adapter.ModelAdapter

object FlowManager {
    private val holder = DatabaseHolder()
    private var flowConfig: FlowConfig? = null

    @JvmStatic
    val context: Context
        get() = flowConfig?.context ?: throw IllegalStateException("FlowManager.init was not called")

    /** Loads each holder of [config] and opens its databases; a later call adds or reopens databases. */
    @JvmStatic
    @Synchronized
    fun init(config: FlowConfig) {
        flowConfig = config
        // Only the holders listed in the config load here; DBFlow's FlowManager also loads its
        // generated default holder by reflection.
        config.databaseHolders.forEach { holderClass ->
            val loaded = holderClass.getDeclaredConstructor().newInstance()
            holder.add(loaded)
            loaded.databaseDefinitions.forEach { it.initialize(config.databaseConfigMap[it.associatedDatabaseClassFile], config.context) }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : DBFlowDatabase> getDatabase(databaseClass: Class<T>): T =
        holder.getDatabase(databaseClass) as T?
            ?: throw IllegalArgumentException("Database ${databaseClass.name} is not registered: call FlowManager.init with its holder")

    @JvmStatic
    fun getDatabaseForTable(table: Class<*>): DBFlowDatabase =
        holder.getDatabaseForTable(table)
            ?: throw IllegalArgumentException("Table ${table.name} is not registered with any database")

    @JvmStatic
    fun <T : Any> getModelAdapter(modelClass: Class<T>): ModelAdapter<T> =
        getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass)
            ?: throw IllegalArgumentException("No adapter for ${modelClass.name}")

    @JvmStatic
    fun <T : Any> getRetrievalAdapter(modelClass: Class<T>): ModelAdapter<T> = getModelAdapter(modelClass)
}
