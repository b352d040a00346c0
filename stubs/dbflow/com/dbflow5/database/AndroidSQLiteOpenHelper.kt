// Stand-in for DBFlow's Android open helper (com.dbflow5.database): opens the database
// file and lets the database definition create its tables or migrate them.
package com.dbflow5.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.config.DatabaseConfig

interface OpenHelper {
    val database: DatabaseWrapper
}

interface DatabaseCallback {
    fun onCreate(database: DatabaseWrapper)
    fun onUpgrade(database: DatabaseWrapper, oldVersion: Int, newVersion: Int)
}

class AndroidSQLiteOpenHelper(
    context: Context,
    private val databaseDefinition: DBFlowDatabase,
    private val callback: DatabaseCallback?
) : SQLiteOpenHelper(context, databaseDefinition.databaseFileName, null, databaseDefinition.databaseVersion), OpenHelper {

    private var wrapper: AndroidDatabase? = null

    override val database: DatabaseWrapper
        get() = writableDatabase.let { db -> wrapper?.takeIf { it.database === db } ?: AndroidDatabase(db).also { wrapper = it } }

    override fun onConfigure(db: SQLiteDatabase) {
        db.setForeignKeyConstraintsEnabled(databaseDefinition.isForeignKeysSupported)
    }

    override fun onCreate(db: SQLiteDatabase) {
        val database = AndroidDatabase(db)
        databaseDefinition.onCreate(database)
        callback?.onCreate(database)
    }

    /**
     * No onDowngrade or onOpen override here, so a file with a newer version gets
     * SQLiteOpenHelper's default downgrade, which throws, and no callback hears of opens.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val database = AndroidDatabase(db)
        databaseDefinition.onUpgrade(database, oldVersion, newVersion)
        callback?.onUpgrade(database, oldVersion, newVersion)
    }

    companion object {
        @JvmStatic
        fun createHelperCreator(context: Context) =
            DatabaseConfig.OpenHelperCreator { database, callback -> AndroidSQLiteOpenHelper(context, database, callback) }
    }
}
